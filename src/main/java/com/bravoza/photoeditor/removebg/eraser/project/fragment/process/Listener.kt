/*
 * Receives the start, end and result-file callbacks of an image request.
 */
package com.bravoza.photoeditor.removebg.eraser.project.fragment.process

import java.io.File

interface Listener {

    fun onEnd(isError: Boolean)

    fun onResultFileCreated(file: File?)

    fun onStart()

}

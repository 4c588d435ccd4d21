/*
 * Callbacks through which a save reports its location or a permission failure.
 */
package com.bravoza.photoeditor.removebg.eraser.project.fragment.process

interface SaveListener {

    fun onPermissionDenied()
    fun onSaved(location: String)
}

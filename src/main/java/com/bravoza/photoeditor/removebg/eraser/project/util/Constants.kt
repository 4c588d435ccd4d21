package com.bravoza.photoeditor.removebg.eraser.project.util

import android.os.Environment
import java.io.File

object Constants {
    const val IMAGES_DIRECTORY = "BravoZa"
    /**
     * Relative path under the shared pictures folder, for example "Pictures/BravoZa".
     */
    val IMAGES_LOCATION = Environment.DIRECTORY_PICTURES + File.separator + IMAGES_DIRECTORY
}

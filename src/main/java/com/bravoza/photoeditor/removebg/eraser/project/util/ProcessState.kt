/*
 * Stages of background removal, from idle through saving the result.
 */
package com.bravoza.photoeditor.removebg.eraser.project.util

enum class ProcessState {
    BEFORE_START,
    PROCESSING,
    COMPLETED,
    FILE_CREATED,
    FILE_SAVED
}

/*
 * Screens whose toolbar layout the binding adapters switch between.
 */
package com.bravoza.photoeditor.removebg.eraser.project.util

enum class ToolbarState {
    SPLASH,
    ON_BOARDING,
    SELECT,
    SETTINGS,
    MAIN,
    PROCESS
}

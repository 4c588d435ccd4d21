/*
 * Subclasses fix the window size and gravity once, and onStart applies them each time the dialog
 * becomes visible.
 */
package com.bravoza.photoeditor.removebg.eraser.project.fragment.dialog

import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * A dialog whose window takes the given width (wrapping its content's height) and sits at gravity.
 */
abstract class BaseDialog(
    private val width: Int,
    private val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    private val gravity: Int = Gravity.CENTER
) : DialogFragment() {

    override fun onStart() {
        super.onStart()
        // Both steps are null-safe, so nothing is set when there is no dialog or window.
        dialog?.window?.apply {
            setLayout(width, height)
            setGravity(gravity)
        }
    }
}

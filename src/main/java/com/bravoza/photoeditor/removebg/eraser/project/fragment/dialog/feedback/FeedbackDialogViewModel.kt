/*
 * Stateless view model, handed to the feedback dialog's layout binding as is.
 */
package com.bravoza.photoeditor.removebg.eraser.project.fragment.dialog.feedback

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class FeedbackDialogViewModel(app: Application) : AndroidViewModel(app)

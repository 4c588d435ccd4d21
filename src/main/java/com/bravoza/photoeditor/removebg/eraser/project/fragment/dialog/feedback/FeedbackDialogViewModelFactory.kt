package com.bravoza.photoeditor.removebg.eraser.project.fragment.dialog.feedback

import android.app.Application
import androidx.lifecycle.ViewModelProvider

/**
 * Builds this screen's AndroidViewModels with the Application.
 */
class FeedbackDialogViewModelFactory(app: Application) : ViewModelProvider.AndroidViewModelFactory(app)

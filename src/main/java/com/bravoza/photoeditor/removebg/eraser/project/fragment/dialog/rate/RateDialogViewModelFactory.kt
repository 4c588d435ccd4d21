package com.bravoza.photoeditor.removebg.eraser.project.fragment.dialog.rate

import android.app.Application
import androidx.lifecycle.ViewModelProvider

/**
 * Builds this screen's AndroidViewModels with the Application.
 */
class RateDialogViewModelFactory(app: Application) : ViewModelProvider.AndroidViewModelFactory(app)

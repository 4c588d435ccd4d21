package com.bravoza.photoeditor.removebg.eraser.project.fragment.select

import android.app.Application
import androidx.lifecycle.ViewModelProvider

/**
 * Builds this screen's AndroidViewModels with the Application.
 */
class SelectViewModelFactory(app: Application) : ViewModelProvider.AndroidViewModelFactory(app)

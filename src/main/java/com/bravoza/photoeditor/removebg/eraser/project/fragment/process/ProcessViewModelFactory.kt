package com.bravoza.photoeditor.removebg.eraser.project.fragment.process

import android.app.Application
import androidx.lifecycle.ViewModelProvider

/**
 * Builds this screen's AndroidViewModels with the Application.
 */
class ProcessViewModelFactory(app: Application) : ViewModelProvider.AndroidViewModelFactory(app)

package com.bravoza.photoeditor.removebg.eraser.project.activity.main

import android.app.Application
import androidx.lifecycle.ViewModelProvider

/**
 * Builds this screen's AndroidViewModels with the Application.
 */
class MainViewModelFactory(app: Application) : ViewModelProvider.AndroidViewModelFactory(app)

/*
 * Starts at 0 so the first page's texts show before the pager reports a selection.
 */
package com.bravoza.photoeditor.removebg.eraser.project.fragment.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The page on show, which the binding hands to the title and subtitle adapters.
 */
class OnBoardingViewModel : ViewModel() {
    val position = MutableLiveData(0)
}

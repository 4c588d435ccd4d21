/*
 * Exposes the app-wide navigation actions under this fragment's name. Each companion method
 * returns the matching NavigationMainDirections action unchanged, and the private constructor
 * prevents instances.
 */
package com.bravoza.photoeditor.removebg.eraser.project.fragment.process

import android.net.Uri
import androidx.navigation.NavDirections
import com.bravoza.photoeditor.removebg.eraser.project.NavigationMainDirections

class ProcessFragmentDirections private constructor() {
    companion object {
        fun actionOnBoarding(): NavDirections = NavigationMainDirections.actionOnBoarding()

        fun actionProcess(imageUri: Uri): NavDirections = NavigationMainDirections.actionProcess(imageUri)

        fun actionSettings(): NavDirections = NavigationMainDirections.actionSettings()

        fun actionSelect(): NavDirections = NavigationMainDirections.actionSelect()
    }
}

/*
 * Exposes the navigation actions reachable from the feedback dialog. Each one forwards to the
 * matching graph-wide action in NavigationMainDirections, and the private constructor leaves the
 * companion functions as the only entry point.
 */
package com.bravoza.photoeditor.removebg.eraser.project.fragment.dialog.feedback

import android.net.Uri
import androidx.navigation.NavDirections
import com.bravoza.photoeditor.removebg.eraser.project.NavigationMainDirections

class FeedbackDialogFragmentDirections private constructor() {
    companion object {
        public fun actionSelect(): NavDirections =
            NavigationMainDirections.actionSelect()

        public fun actionOnBoarding(): NavDirections =
            NavigationMainDirections.actionOnBoarding()

        /**
         * The image URI is passed through as the process action's argument.
         */
        public fun actionProcess(imageUri: Uri): NavDirections =
            NavigationMainDirections.actionProcess(imageUri)

        public fun actionSettings(): NavDirections =
            NavigationMainDirections.actionSettings()
    }
}

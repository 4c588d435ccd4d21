/*
 * Lists the navigation actions reachable from the rating dialog. Only actionFeedback is defined
 * locally, wrapping an action id with no arguments. The others forward to the graph-wide actions
 * in NavigationMainDirections, and the private constructor leaves the companion functions as the
 * only entry point.
 */
package com.bravoza.photoeditor.removebg.eraser.project.fragment.dialog.rate

import android.net.Uri
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bravoza.photoeditor.removebg.eraser.project.NavigationMainDirections
import com.bravoza.photoeditor.removebg.eraser.project.R

class RateDialogFragmentDirections private constructor() {
    companion object {
        /**
         * Same id that RateDialogFragment passes straight to navigate() for its two lower ratings.
         */
        public fun actionFeedback(): NavDirections =
            ActionOnlyNavDirections(R.id.action_feedback)

        public fun actionSelect(): NavDirections =
            NavigationMainDirections.actionSelect()

        public fun actionOnBoarding(): NavDirections =
            NavigationMainDirections.actionOnBoarding()

        public fun actionProcess(imageUri: Uri): NavDirections =
            NavigationMainDirections.actionProcess(imageUri)

        public fun actionSettings(): NavDirections =
            NavigationMainDirections.actionSettings()
    }
}

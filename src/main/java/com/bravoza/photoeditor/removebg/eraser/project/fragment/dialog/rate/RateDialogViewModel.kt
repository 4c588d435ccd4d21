/*
 * Records that the user finished the rating prompt by storing true under the REVIEW_COMPLETED key
 * name in the app's preferences.
 */
package com.bravoza.photoeditor.removebg.eraser.project.fragment.dialog.rate

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.bravoza.photoeditor.removebg.eraser.project.util.Preferences

class RateDialogViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Repeated calls write the same true value, and this class never clears it.
     */
    fun setReviewCompleted() {
        Preferences.putBoolean(
            getApplication<Application>(),
            Preferences.Key.REVIEW_COMPLETED.name,
            true
        )
    }
}

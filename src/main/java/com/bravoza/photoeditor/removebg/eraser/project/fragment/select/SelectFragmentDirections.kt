/*
 * Exposes navigation actions for the select screen, each delegating to the graph-wide actions in
 * NavigationMainDirections so callers get identical NavDirections. The private constructor leaves
 * only the companion functions usable.
 */
package com.bravoza.photoeditor.removebg.eraser.project.fragment.select

import android.net.Uri
import androidx.navigation.NavDirections
import com.bravoza.photoeditor.removebg.eraser.project.NavigationMainDirections

class SelectFragmentDirections private constructor() {
  companion object {
    fun actionOnBoarding(): NavDirections = NavigationMainDirections.actionOnBoarding()

    fun actionProcess(imageUri: Uri): NavDirections = NavigationMainDirections.actionProcess(imageUri)

    fun actionSettings(): NavDirections = NavigationMainDirections.actionSettings()

    fun actionSelect(): NavDirections = NavigationMainDirections.actionSelect()
  }
}

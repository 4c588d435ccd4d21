/*
 * Builds navigation directions for the main graph that callers pass to a NavController. Three
 * actions take no arguments and are plain action ids. The process action carries an image Uri in
 * its argument bundle.
 */
package com.bravoza.photoeditor.removebg.eraser.project

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable

class NavigationMainDirections private constructor() {
  companion object {
    fun actionOnBoarding(): NavDirections = ActionOnlyNavDirections(R.id.action_on_boarding)

    fun actionProcess(imageUri: Uri): NavDirections = ActionProcess(imageUri)

    fun actionSettings(): NavDirections = ActionOnlyNavDirections(R.id.action_settings)

    fun actionSelect(): NavDirections = ActionOnlyNavDirections(R.id.action_select)
  }

  /**
   * As a data class, two process directions with equal Uris compare equal.
   */
  private data class ActionProcess(
    val imageUri: Uri,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_process

    /**
     * Builds a new Bundle on each access. Since android.net.Uri implements Parcelable, the first
     * branch stores the Uri under "imageUri" and the other branches are not reached.
     */
    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putParcelable("imageUri", this.imageUri as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putSerializable("imageUri", this.imageUri as Serializable)
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}

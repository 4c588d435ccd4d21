/*
 * Carries Process's one required image Uri; fromBundle rebuilds it from the navigation arguments
 * and fails at once when it is absent.
 */
package com.bravoza.photoeditor.removebg.eraser.project.fragment.process

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavArgs

data class ProcessFragmentArgs(
  val imageUri: Uri,
) : NavArgs {
  companion object {
    /**
     * Reads the argument under the key "imageUri", as NavigationMainDirections writes it. navArgs
     * finds this method by reflection, so it must stay static.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): ProcessFragmentArgs {
      // The class loader lets the Parcelable Uri be unmarshalled from the bundle.
      bundle.setClassLoader(ProcessFragmentArgs::class.java.classLoader)
      val imageUri = bundle.getParcelable<Uri>("imageUri")
        ?: throw IllegalArgumentException("Required argument \"imageUri\" is missing or null.")
      return ProcessFragmentArgs(imageUri)
    }
  }
}

/*
 * Waits a fixed two seconds in the view's lifecycle scope, then reads the stored launch count and
 * navigates once. It goes to on-boarding when the count is exactly 1 and to Select otherwise.
 */
package com.bravoza.photoeditor.removebg.eraser.project.fragment.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bravoza.photoeditor.removebg.eraser.project.NavigationMainDirections
import com.bravoza.photoeditor.removebg.eraser.project.databinding.FragmentSplashBinding
import com.bravoza.photoeditor.removebg.eraser.project.util.Preferences
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The start destination: plays raw/splash once, then moves on. Both actions pop the splash.
 */
class SplashFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = FragmentSplashBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The coroutine is tied to the view's lifecycle, so leaving the splash before the delay
        // ends cancels it rather than navigating from a destroyed view.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(SPLASH_MILLIS)
            // BravoZaApplication counts cold starts; only the first one shows the on-boarding.
            val launchCount = Preferences.getInt(requireContext(), Preferences.Key.APP_LAUNCH_COUNT.name, 0)
            // A count of 0 (nothing stored) and a count of 2 or more both lead to Select; only
            // exactly 1 shows on-boarding.
            findNavController().navigate(
                if (launchCount == 1) NavigationMainDirections.actionOnBoarding()
                else NavigationMainDirections.actionSelect()
            )
        }
    }

    companion object {
        const val SPLASH_MILLIS = 2000L
    }
}

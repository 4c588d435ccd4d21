/*
 * Robolectric tests of a cold start. They check that the launch counter is set, and that the app
 * opens on a splash that plays the raw splash video with the toolbar hidden. After the splash
 * delay, the app goes to OnBoarding when the count is 1 and to Select when it is 2, and the splash
 * is left off the back stack.
 */
package com.bravoza.photoeditor.removebg.eraser.project

import android.widget.VideoView
import com.bravoza.photoeditor.removebg.eraser.project.util.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun coldStartIsCountedAndOpensOnTheSplashWithTheToolbarHidden() {
        val app = RuntimeEnvironment.getApplication()
        // The count is already 1 before any activity is launched, so it is taken when the
        // application object is created.
        assertEquals(1, Preferences.getInt(app, Preferences.Key.APP_LAUNCH_COUNT.name, 0))

        val activity = launchApp()

        assertEquals(R.id.SplashFragment, activity.destination)
        assertFalse(activity.shows(R.id.toolbarLeft))
        assertFalse(activity.shows(R.id.toolbarRight))
        val video = shadowOf(activity.findViewById<VideoView>(R.id.videoView))
        // The video is addressed by its raw resource id, so the URI ends with that id.
        assertTrue(video.videoURIString.endsWith("/${R.raw.splash}"))
    }

    @Test
    fun splashMovesOnToOnBoardingOnTheFirstStartAndIsNotKept() {
        val activity = launchApp()
        // Still on the splash after 1000, moved on after 2500 in all, so the switch happens
        // somewhere between those two amounts of idle time.
        idle(1000)
        assertEquals(R.id.SplashFragment, activity.destination)

        idle(1500)
        assertEquals(R.id.OnBoardingFragment, activity.destination)
        // No previous entry means the splash was removed, so Back cannot return to it.
        assertNull(activity.nav.previousBackStackEntry)
    }

    @Test
    fun splashMovesOnToSelectOnALaterStart() {
        laterColdStart()
        // A count of 2 is what sends the splash to Select instead of OnBoarding.
        assertEquals(2, Preferences.getInt(RuntimeEnvironment.getApplication(), Preferences.Key.APP_LAUNCH_COUNT.name, 0))
        val activity = launchApp()
        idle(2500)

        assertEquals(R.id.SelectFragment, activity.destination)
        assertNull(activity.nav.previousBackStackEntry)
        assertTrue(activity.shows(R.id.toolbarLeft))
    }
}

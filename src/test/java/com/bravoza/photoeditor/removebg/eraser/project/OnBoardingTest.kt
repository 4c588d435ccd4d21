/*
 * Walks a first launch. After the splash, on-boarding shows its first video, and each Continue tap
 * moves the title and subtitle on. The third tap reaches Select with nothing behind it on the back
 * stack.
 */
package com.bravoza.photoeditor.removebg.eraser.project

import android.widget.TextView
import android.widget.VideoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnBoardingTest {
    @Test
    fun titlesFollowThePagesAndContinueEndsOnSelect() {
        val activity = launchApp()
        // 2500 ms passes the 2000 ms splash, and a first launch has count 1, so on-boarding
        // follows.
        idle(2500)
        assertEquals(R.id.OnBoardingFragment, activity.destination)
        assertFalse(activity.shows(R.id.toolbarLeft))
        val video = shadowOf(activity.findViewById<VideoView>(R.id.videoView))
        assertTrue(video.videoURIString.endsWith("/${R.raw.on_boarding}"))

        val title = activity.findViewById<TextView>(R.id.title)!!
        val subtitle = activity.findViewById<TextView>(R.id.subtitle)!!
        val pages = listOf(
            R.string.erase to R.string.remove_bg_,
            R.string.replace to R.string.change_bg,
            R.string.create to R.string.make_content
        )
        // Each page is checked before its tap, so the last tap leaves from the image page.
        for ((expectedTitle, expectedSubtitle) in pages) {
            assertEquals(R.id.OnBoardingFragment, activity.destination)
            assertEquals(activity.getString(expectedTitle), title.text.toString())
            assertEquals(activity.getString(expectedSubtitle), subtitle.text.toString())
            activity.click(R.id.cont)
        }

        assertEquals(R.id.SelectFragment, activity.destination)
        // No previous entry means on-boarding was popped on the way to Select.
        assertNull(activity.nav.previousBackStackEntry)
    }
}

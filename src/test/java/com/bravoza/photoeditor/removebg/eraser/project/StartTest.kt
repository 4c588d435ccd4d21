package com.bravoza.photoeditor.removebg.eraser.project

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.VideoView
import androidx.navigation.findNavController
import com.bravoza.photoeditor.removebg.eraser.project.activity.main.MainActivity
import com.bravoza.photoeditor.removebg.eraser.project.util.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun coldStartIsCountedAndOpensOnTheSplashWithTheToolbarHidden() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(1, Preferences.getInt(app, Preferences.Key.APP_LAUNCH_COUNT.name, 0))

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.SplashFragment, activity.findNavController(R.id.navigation).currentDestination?.id)
        assertEquals(View.INVISIBLE, activity.findViewById<ImageView>(R.id.toolbarLeft)!!.visibility)
        assertEquals(View.INVISIBLE, activity.findViewById<ImageView>(R.id.toolbarRight)!!.visibility)
        val video = shadowOf(activity.findViewById<VideoView>(R.id.videoView))
        assertTrue(video.videoURIString.endsWith("/${R.raw.splash}"))
        assertEquals(1, video.currentVideoState) // ShadowVideoView.START
    }
}

/*
 * Robolectric tests of the Select screen's two image sources, gallery and camera. Each test first
 * answers a request with RESULT_CANCELED and checks the app stays on Select. It then completes the
 * request and checks three things: the app opens Process, the image URI arrives in Process's
 * fragment arguments, and that URI becomes the only entry of the RECENT string-set preference. The
 * gallery copy must land in the cache directory, while the camera image is the file-provider URI
 * the capture request asked the camera to fill.
 */
package com.bravoza.photoeditor.removebg.eraser.project

import android.app.Activity
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import com.bravoza.photoeditor.removebg.eraser.project.fragment.process.ProcessFragmentArgs
import com.bravoza.photoeditor.removebg.eraser.project.util.Preferences
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SelectTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The tests compare this set with a one-element set, so any earlier entry, including one left
     * by the cancelled request, would fail them.
     */
    private fun recentPreference() =
        Preferences.getStringSet(app, Preferences.Key.RECENT.name, emptySet())!!

    @Test
    fun galleryCopiesThePickIntoTheCacheAddsItToRecentAndOpensProcess() {
        val activity = launchOnSelect()
        activity.click(R.id.gallery)
        activity.answerRequest(Activity.RESULT_CANCELED)
        assertEquals(R.id.SelectFragment, activity.destination)

        val picked = photo("picked.png", Color.RED)
        activity.pickFromGallery(picked)

        assertEquals(R.id.ProcessFragment, activity.destination)
        val shown = ProcessFragmentArgs.fromBundle(activity.fragment.requireArguments()).imageUri
        val copy = File(shown.path!!)
        // The copy must sit directly in cacheDir and match the picked PNG byte for byte despite
        // its .jpg name, so it is copied as is, not re-encoded.
        assertEquals(app.cacheDir, copy.parentFile)
        assertTrue(copy.name.startsWith("Library") && copy.name.endsWith(".jpg"))
        assertArrayEquals(picked.readBytes(), copy.readBytes())
        assertEquals(setOf(shown.toString()), recentPreference())
        assertEquals(activity.getString(R.string.remove_bg), activity.text(R.id.remove))
    }

    @Test
    fun cameraTakesThePictureThroughTheFileProviderAndOpensProcess() {
        val activity = launchOnSelect()
        activity.click(R.id.camera)
        activity.answerRequest(Activity.RESULT_CANCELED)
        assertEquals(R.id.SelectFragment, activity.destination)

        activity.click(R.id.camera)
        // Peeking reads the capture request without removing it from the started-activities record
        // that Robolectric keeps.
        val request = shadowOf(activity).peekNextStartedActivityForResult().intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.action)
        @Suppress("DEPRECATION")
        val output = request.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("${BuildConfig.APPLICATION_ID}.provider", output.authority)
        // The camera writes its picture where it was asked to.
        app.contentResolver.openOutputStream(output)!!.use { it.write(photo("shot.png", Color.BLUE).readBytes()) }
        activity.answerRequest(Activity.RESULT_OK)

        assertEquals(R.id.ProcessFragment, activity.destination)
        // Unlike the gallery path, Process gets the provider URI itself rather than a copied
        // file's URI.
        assertEquals(output, ProcessFragmentArgs.fromBundle(activity.fragment.requireArguments()).imageUri)
        // The URI's last path segment names a Capture file in cacheDir, and a length above zero
        // shows the bytes written through the resolver ended up in that file.
        assertTrue(File(app.cacheDir, output.lastPathSegment!!).let { it.name.startsWith("Capture") && it.length() > 0 })
        assertEquals(setOf(output.toString()), recentPreference())

        // The device turns while the camera is open.
        activity.nav.popBackStack()
        idle()
        activity.click(R.id.camera)
        val turned = rotate()
        // The result goes to the activity returned after rotation, so the pending capture must
        // outlive the recreated activity for Process to open.
        turned.answerRequest(Activity.RESULT_OK)
        assertEquals(R.id.ProcessFragment, turned.destination)
    }
}

/*
 * Drives Process against LocalService. A picked photo is uploaded on Remove, and the UI and
 * ProcessViewModel move through PROCESSING to FILE_CREATED, or back to BEFORE_START. The erase
 * count rises only on success. Answers are delayed 300 ms so PROCESSING lasts long enough for
 * waitUntil to see it. The extensions at the end read the view model scoped to the fragment on
 * show.
 */
package com.bravoza.photoeditor.removebg.eraser.project

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bravoza.photoeditor.removebg.eraser.project.activity.main.MainActivity
import com.bravoza.photoeditor.removebg.eraser.project.fragment.process.ProcessViewModel
import com.bravoza.photoeditor.removebg.eraser.project.util.Preferences
import com.bravoza.photoeditor.removebg.eraser.project.util.ProcessState
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ProcessTest {
    @get:Rule
    val service = LocalService()
    private val server get() = service.server

    private fun eraseCount() =
        Preferences.getInt(RuntimeEnvironment.getApplication(), Preferences.Key.ERASE_COUNT.name, 0)

    private fun slowAnswer(response: MockResponse) = server.enqueue(response.setHeadersDelay(300, TimeUnit.MILLISECONDS))

    @Test
    fun removeBackgroundSendsTheImageAndShowsTheResultForSaving() {
        val result = photo("result.png", Color.TRANSPARENT).readBytes()
        slowAnswer(MockResponse().setBody(Buffer().write(result)))
        val activity = launchOnSelect()
        activity.pickFromGallery(photo("picked.png", Color.RED))

        activity.click(R.id.remove)
        // PROCESSING is reached through work off the main thread, so a single idle would not be
        // enough.
        waitUntil { activity.processState == ProcessState.PROCESSING }
        assertEquals(activity.getString(R.string.processing), activity.text(R.id.remove))
        assertFalse(activity.findViewById<View>(R.id.remove)!!.isEnabled)
        assertTrue(activity.shows(R.id.animatedLine))

        // takeRequest blocks until the app's upload reaches the server.
        val request = server.takeRequest()
        assertEquals(activity.getString(R.string.KEY_CLIP_DROP), request.getHeader("x-api-key"))
        assertTrue(request.body.readUtf8().contains("name=\"image_file\""))
        waitUntil { activity.processState == ProcessState.FILE_CREATED }
        // The result file's bytes must equal the served body exactly, so the app stores the
        // response unchanged.
        assertArrayEquals(result, File(activity.processViewModel.imageUri.value!!.path!!).readBytes())
        assertEquals(activity.getString(R.string.save), activity.text(R.id.remove))
        assertFalse(activity.shows(R.id.animatedLine))
        assertEquals(1, eraseCount())

        // The device turns: the result stays the image to save.
        val turned = rotate()
        // This is read through the recreated activity's fragment, which proves the result outlived
        // the rotation.
        assertArrayEquals(result, File(turned.processViewModel.imageUri.value!!.path!!).readBytes())
        assertEquals(turned.getString(R.string.save), turned.text(R.id.remove))

        // Tapping the preview picks another image and starts over.
        val other = photo("other.png", Color.GREEN)
        turned.click(R.id.preview)
        turned.answerRequest(Activity.RESULT_OK, Intent().setData(Uri.fromFile(other)))
        // A new pick replaces the result Uri and resets the button to Remove BG.
        assertEquals(Uri.fromFile(other), turned.processViewModel.imageUri.value)
        assertEquals(turned.getString(R.string.remove_bg), turned.text(R.id.remove))
    }

    @Test
    fun aRefusedOrFailedRequestReturnsToTheStart() {
        val activity = launchOnSelect()
        activity.pickFromGallery(photo("picked.png", Color.RED))

        slowAnswer(MockResponse().setResponseCode(401))
        activity.click(R.id.remove)
        waitUntil { activity.processState == ProcessState.PROCESSING }
        // Waiting for PROCESSING first proves the request was really sent before the state fell
        // back.
        waitUntil { activity.processState == ProcessState.BEFORE_START }
        assertEquals(activity.getString(R.string.remove_bg), activity.text(R.id.remove))

        server.shutdown() // now unreachable
        val cache = RuntimeEnvironment.getApplication().cacheDir
        // The baseline lets the wait below detect one new upload copy, whatever copies the first
        // attempt left.
        val uploads = cache.list()!!.count { it.startsWith("Temporary") }
        activity.click(R.id.remove)
        // The refusal comes too fast to see PROCESSING: wait for the upload copy, then the answer.
        waitUntil { cache.list()!!.count { it.startsWith("Temporary") } > uploads }
        // Real time for the refused connection to be reported, then an idle to apply the resulting
        // state on the main thread.
        Thread.sleep(500)
        idle()
        assertEquals(ProcessState.BEFORE_START, activity.processState)
        assertTrue(activity.findViewById<View>(R.id.remove)!!.isEnabled)
        // Neither the 401 nor the refused connection counted as an erase.
        assertEquals(0, eraseCount())
    }
}

/**
 * A new ViewModelProvider on the same fragment returns its existing instance, so tests see the
 * live state.
 */
val MainActivity.processViewModel: ProcessViewModel get() = ViewModelProvider(fragment)[ProcessViewModel::class.java]

val MainActivity.processState: ProcessState? get() = processViewModel.processState.value

/*
 * Covers what follows a background removal. Save writes the result through MediaStoreStandIn in
 * place of the system MediaStore and turns the button to Finish. A rate dialog then follows unless
 * a review is recorded. Its happy answer opens the store page and its sad answer opens the
 * feedback dialog. resultOnProcess prepares each test with one queued service answer, and the
 * dialog helpers reach the newest DialogFragment beside the fragment on show.
 */
package com.bravoza.photoeditor.removebg.eraser.project

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bravoza.photoeditor.removebg.eraser.project.activity.main.MainActivity
import com.bravoza.photoeditor.removebg.eraser.project.util.Constants
import com.bravoza.photoeditor.removebg.eraser.project.util.Preferences
import com.bravoza.photoeditor.removebg.eraser.project.util.ProcessState
import com.bravoza.photoeditor.removebg.eraser.project.util.openAppInGooglePlay
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SaveTest {
    private val app = RuntimeEnvironment.getApplication()
    @get:Rule
    val service = LocalService()
    private val result = photo("result.png", Color.TRANSPARENT).readBytes()
    private lateinit var mediaStore: MediaStoreStandIn

    @Before
    fun setUpMediaStore() {
        mediaStore = Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
    }

    /** Select, pick, remove the background: Process holds a result. */
    private fun resultOnProcess(): MainActivity {
        service.server.enqueue(MockResponse().setBody(Buffer().write(result)))
        val activity = launchOnSelect()
        activity.pickFromGallery(photo("picked.png", Color.RED))
        activity.click(R.id.remove)
        waitUntil { activity.processState == ProcessState.FILE_CREATED }
        return activity
    }

    private fun reviewed() = Preferences.getBoolean(app, Preferences.Key.REVIEW_COMPLETED.name, false)

    private val MainActivity.dialog: DialogFragment
        get() = fragment.parentFragmentManager.fragments.filterIsInstance<DialogFragment>().last()

    private fun MainActivity.clickInDialog(id: Int) {
        dialog.requireView().findViewById<View>(id)!!.performClick()
        idle()
    }

    @Test
    fun saveStoresTheResultInPicturesThenFinishGoesBack() {
        val activity = resultOnProcess()
        // Recorded before saving so no rate prompt interferes with the Finish check.
        Preferences.putBoolean(app, Preferences.Key.REVIEW_COMPLETED.name, true)
        activity.click(R.id.remove)

        // single() also fails if the save inserted more than one row.
        val row = mediaStore.rows.single()
        assertTrue(row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches(Regex("\\d+\\.png")))
        assertEquals(Constants.IMAGES_LOCATION, row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertArrayEquals(result, mediaStore.file(Uri.parse("content://media/1")).readBytes())
        assertEquals(activity.getString(R.string.saved, Constants.IMAGES_LOCATION), ShadowToast.getTextOfLatestToast())
        assertEquals(ProcessState.FILE_SAVED, activity.processState)
        assertEquals(activity.getString(R.string.finish), activity.text(R.id.remove))

        idle(3000) // a review is recorded: no prompt
        assertEquals(R.id.ProcessFragment, activity.destination)
        activity.click(R.id.remove)
        assertEquals(R.id.SelectFragment, activity.destination)
    }

    @Test
    fun afterASaveTheRateDialogOpensAtTheBottomAndHappyOpensTheStore() {
        val activity = resultOnProcess()
        activity.click(R.id.remove)
        // Counting click's own idle, Process still shows about 2.1 s after Save and the rate
        // dialog shows by about 2.7 s, so the prompt's delay falls between.
        idle(2000)
        assertEquals(R.id.ProcessFragment, activity.destination)
        idle(600)
        assertEquals(R.id.RateDialogFragment, activity.destination)
        val window = activity.dialog.dialog!!.window!!.attributes
        // Checks the BaseDialog window setup: full width and placed at the bottom.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, window.width)
        assertEquals(Gravity.BOTTOM, window.gravity)

        activity.clickInDialog(R.id.happy)
        assertTrue(reviewed())
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The market scheme targets the store app by package id and opens on its reviews.
        assertEquals("market://details?id=${BuildConfig.APPLICATION_ID}&showAllReviews=true", store.dataString)
        assertEquals(R.id.ProcessFragment, activity.destination)
    }

    @Test
    fun sadLeadsToFeedbackWhoseWriteStartsAMailAndCloses() {
        val activity = resultOnProcess()
        activity.click(R.id.remove)
        idle(2600)
        // 2600 ms after Save the rate dialog is open.
        activity.clickInDialog(R.id.sad)
        assertTrue(reviewed())
        assertEquals(R.id.FeedbackDialogFragment, activity.destination)

        activity.clickInDialog(R.id.close)
        assertEquals(R.id.ProcessFragment, activity.destination)

        // The dialog is opened again by hand to test Write, because Close already dismissed it.
        activity.nav.navigate(R.id.FeedbackDialogFragment)
        idle()
        activity.clickInDialog(R.id.write)
        assertEquals("mailto:", shadowOf(app).nextStartedActivity.dataString)
        assertEquals(R.id.ProcessFragment, activity.destination)
        // No DialogFragment remains after Write, so the dialog closed rather than only hiding.
        assertNull(activity.fragment.parentFragmentManager.fragments.firstOrNull { it is DialogFragment })
    }

    @Test
    fun withoutAStoreAppTheStorePageOpensOnTheWeb() {
        val web = "https://play.google.com/store/apps/details?id=${BuildConfig.APPLICATION_ID}&showAllReviews=true"
        // A browser is the only activity that resolves the web link, and checkActivities makes
        // starts fail for intents nothing resolves, so the market link cannot open.
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser)
        shadowOf(app).checkActivities(true)

        // Called directly on a launched activity, since no save flow is needed.
        launchApp().openAppInGooglePlay()
        assertEquals(web, shadowOf(app).nextStartedActivity.dataString)
    }
}

/*
 * Top-level test helpers around one Robolectric MainActivity. launchApp builds it from the
 * launcher intent and keeps its controller in running, which rotate later recreates, so launchApp
 * must come first. Every action ends by idling the main looper so posted work and bindings settle.
 * Extension properties read the NavController, the current destination and the fragment on show.
 * photo, pickFromGallery and answerRequest fake device files and other apps, and LocalService
 * swaps the removal service for a local server through a system property.
 */
package com.bravoza.photoeditor.removebg.eraser.project

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.bravoza.photoeditor.removebg.eraser.project.activity.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import okhttp3.mockwebserver.MockWebServer
import org.junit.rules.ExternalResource
import java.io.File
import java.time.Duration

/** Test helpers that play the host: launch the app, let time pass, and read where it is. */

private lateinit var running: ActivityController<MainActivity>

fun launchApp(): MainActivity {
    val intent = RuntimeEnvironment.getApplication().packageManager
        .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID)!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // setup takes the activity through create, start, resume and visible.
    running = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    idle()
    return running.get()
}

/** The device turns: Android recreates the activity from its saved state; view models stay. */
fun rotate(): MainActivity = running.recreate().get().also { idle() }

/** A start after the first one: BravoZaApplication counts it as the process would. */
fun laterColdStart() = (RuntimeEnvironment.getApplication() as BravoZaApplication).onCreate()

/** Lets app time pass; the default covers a few frames, so bindings catch up. */
fun idle(millis: Long = 100) {
    // idleFor advances the paused clock so delayed posts run; the second idle drains the work
    // those tasks posted for now.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    shadowOf(Looper.getMainLooper()).idle()
}

/** Launches a later start and waits out the splash, so that Select is on show. */
fun launchOnSelect(): MainActivity {
    laterColdStart()
    // With the extra start counted, the count is above 1, and 3000 ms outlasts the 2000 ms splash,
    // so the activity ends on Select.
    return launchApp().also { idle(3000) }
}

val MainActivity.nav: NavController get() = findNavController(R.id.navigation)

val MainActivity.destination: Int? get() = nav.currentDestination?.id

fun MainActivity.click(id: Int) {
    findViewById<View>(id)!!.performClick()
    idle()
}

/** Whether the view and all its parents are visible. */
fun MainActivity.shows(id: Int): Boolean = findViewById<View>(id)!!.isShown

/** Plays the other app (photo picker, camera, permission dialog) answering the last request. */
fun MainActivity.answerRequest(resultCode: Int, data: Intent? = null) {
    // Robolectric records activities started for a result; this takes the latest one and delivers
    // the result as if the other app answered.
    val request = shadowOf(this).nextStartedActivityForResult
    shadowOf(this).receiveResult(request.intent, resultCode, data)
    idle()
}

/** Lets app time and real time pass until cond holds, for work on other threads. */
fun waitUntil(cond: () -> Boolean) {
    // Gives up after 10 seconds without failing, leaving the caller's assertions to report the
    // miss.
    val end = System.currentTimeMillis() + 10_000
    while (!cond() && System.currentTimeMillis() < end) {
        idle(50)
        Thread.sleep(20)
    }
}

/** The destination's fragment on show. */
val MainActivity.fragment: Fragment
    get() = supportFragmentManager.findFragmentById(R.id.navigation)!!.childFragmentManager.primaryNavigationFragment!!

/** A small PNG of one colour, as a photo on the device. */
fun photo(name: String, color: Int): File {
    val file = File(RuntimeEnvironment.getApplication().filesDir, name)
    file.outputStream().use {
        // 8x8 keeps the file small; PNG is lossless, so the quality 100 has no effect.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            .compress(Bitmap.CompressFormat.PNG, 100, it)
    }
    return file
}

/** The user picks the file in the gallery; the photo picker answers with it. */
fun MainActivity.pickFromGallery(file: File) {
    click(R.id.gallery)
    answerRequest(Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
}

fun MainActivity.text(id: Int): String = findViewById<android.widget.TextView>(id)!!.text.toString()

/** A local server in place of the background-removal service, with the app pointed at it. */
class LocalService : ExternalResource() {
    val server = MockWebServer()

    override fun before() {
        server.start()
        // Set before each test body and cleared after it, so each test gets its own server
        // address.
        System.setProperty("clip.api.url", server.url("/remove-background/v1").toString())
    }

    override fun after() {
        System.clearProperty("clip.api.url")
        server.shutdown()
    }
}

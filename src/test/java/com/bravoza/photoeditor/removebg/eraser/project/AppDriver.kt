package com.bravoza.photoeditor.removebg.eraser.project

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.bravoza.photoeditor.removebg.eraser.project.activity.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Test helpers that play the host: launch the app, let time pass, and read where it is. */

fun launchApp(): MainActivity {
    val intent = RuntimeEnvironment.getApplication().packageManager
        .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID)!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    idle()
    return activity
}

/** A start after the first one: BravoZaApplication counts it as the process would. */
fun laterColdStart() = (RuntimeEnvironment.getApplication() as BravoZaApplication).onCreate()

/** Lets app time pass; the default covers a few frames, so bindings catch up. */
fun idle(millis: Long = 100) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    shadowOf(Looper.getMainLooper()).idle()
}

/** Launches a later start and waits out the splash, so that Select is on show. */
fun launchOnSelect(): MainActivity {
    laterColdStart()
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
    val request = shadowOf(this).nextStartedActivityForResult
    shadowOf(this).receiveResult(request.intent, resultCode, data)
    idle()
}

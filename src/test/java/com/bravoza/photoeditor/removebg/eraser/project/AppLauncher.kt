/*
 * Runs a loop of 100 ms steps, ten per requested second. Each step advances app time and sleeps
 * briefly for real network time. It then names the destination plus the Remove button's label and
 * prints that when it changes. Given an image, it picks it whenever Select shows and taps Remove
 * once on Process.
 */
package com.bravoza.photoeditor.removebg.eraser.project

import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The README's start command, not a test: Robolectric plays Android. It launches MainActivity from
 * the manifest's launcher intent, runs the main looper for launch.seconds of app time and prints
 * each screen it shows. With launch.image=FILE it is a later start whose user picks FILE in the
 * gallery and taps Remove BG once.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun launch() {
        val image = System.getProperty("launch.image")?.let { File(it).absoluteFile }
        if (image != null) laterColdStart()
        val activity = launchApp()
        var shown = ""
        var tapped = false
        repeat(Integer.getInteger("launch.seconds", 10) * 10) {
            idle(100)
            Thread.sleep(20) // real time for the request to the service
            // The label is added only where the Remove view exists, so the same destination prints
            // again whenever its button text changes.
            val button = activity.findViewById<TextView>(R.id.remove)?.text?.let { " [$it]" } ?: ""
            val screen = activity.resources.getResourceEntryName(activity.destination!!) + button
            if (screen != shown) println("screen: $screen").also { shown = screen }
            if (image != null && activity.destination == R.id.SelectFragment) {
                activity.pickFromGallery(image)
            } else if (image != null && !tapped && activity.destination == R.id.ProcessFragment) {
                activity.click(R.id.remove).also { tapped = true }
            }
        }
    }
}

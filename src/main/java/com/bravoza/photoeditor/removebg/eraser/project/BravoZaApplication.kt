/*
 * Counts app launches: on each process start it reads the stored launch count, defaulting to 0,
 * and writes it back one higher.
 */
package com.bravoza.photoeditor.removebg.eraser.project

import android.app.Application
import com.bravoza.photoeditor.removebg.eraser.project.util.Preferences

class BravoZaApplication: Application() {
    override fun onCreate() {
        super.onCreate()
        val launchCount = Preferences.getInt(this, Preferences.Key.APP_LAUNCH_COUNT.name, 0)
        Preferences.putInt(this, Preferences.Key.APP_LAUNCH_COUNT.name, launchCount + 1)
    }
}

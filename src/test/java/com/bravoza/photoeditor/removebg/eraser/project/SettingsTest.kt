/*
 * Checks that the toolbar icons change with the destination. On Select, the left icon opens
 * Settings, where the left icon and the recent view are hidden and only the right icon shows.
 * Clicking that right icon returns to Select, where both are shown again.
 */
package com.bravoza.photoeditor.removebg.eraser.project

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun leftIconOpensSettingsWithOnlyCloseShowingAndCloseGoesBack() {
        val activity = launchOnSelect()
        assertEquals(R.id.SelectFragment, activity.destination)

        activity.click(R.id.toolbarLeft)
        assertEquals(R.id.SettingsFragment, activity.destination)
        assertFalse(activity.shows(R.id.toolbarLeft))
        assertFalse(activity.shows(R.id.recent))
        assertTrue(activity.shows(R.id.toolbarRight))

        activity.click(R.id.toolbarRight)
        assertEquals(R.id.SelectFragment, activity.destination)
        assertTrue(activity.shows(R.id.toolbarLeft))
        assertTrue(activity.shows(R.id.recent))
    }
}

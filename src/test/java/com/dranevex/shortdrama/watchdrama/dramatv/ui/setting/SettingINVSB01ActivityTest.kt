package com.dranevex.shortdrama.watchdrama.dramatv.ui.setting

import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.HomeDramaINVSB01Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingINVSB01ActivityTest {
    @Test
    fun backReturnsToANewHomeScreen() {
        val activity = Robolectric.buildActivity(SettingINVSB01Activity::class.java).setup().get()
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(HomeDramaINVSB01Activity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}

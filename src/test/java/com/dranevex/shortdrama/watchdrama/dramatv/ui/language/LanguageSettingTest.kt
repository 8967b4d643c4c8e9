/*
 * Tests the language settings screen. open() saves "de" as KEY_LANGUAGE in the "data" preferences
 * before it builds the activity, then waits until the second row is bound. One test checks that
 * done saves the picked row and restarts home in that locale. The other checks that back saves
 * nothing and opens nothing.
 */
package com.dranevex.shortdrama.watchdrama.dramatv.ui.language

import android.content.Intent
import androidx.core.content.edit
import testutil.goOnline
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.HomeDramaINVSB01Activity
import testutil.tap
import testutil.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanguageSettingTest {
    /**
     * This is the same preferences file the screen reads and writes. Robolectric gives each test a
     * fresh application, so values do not carry over between tests.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("data", 0)

    private fun open(): LanguageSettingINVSB01Activity {
        goOnline()
        // The language is written before the activity is built so that its first pass reads "de".
        prefs.edit { putString("KEY_LANGUAGE", "de") }
        val activity = Robolectric.buildActivity(LanguageSettingINVSB01Activity::class.java).setup().get()
        waitFor { activity.binding.rvLanguage.findViewHolderForAdapterPosition(1) != null }
        return activity
    }

    @Test
    fun theSavedLanguageLeadsAndDoneSavesThePickAndGoesHomeInIt() {
        val activity = open()
        // The saved language comes first in the list, so the row at position 1 is another
        // language, here "es".
        assertEquals("de", activity.adapter.currentList.first().key())
        assertEquals("de", activity.resources.configuration.locales[0].language)
        tap(activity.binding.rvLanguage.findViewHolderForAdapterPosition(1)!!.itemView)
        tap(activity.binding.ivDone)
        assertEquals("es", prefs.getString("KEY_LANGUAGE", null))
        assertEquals("Española", prefs.getString("KEY_REGION_NAME", null))
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(HomeDramaINVSB01Activity::class.java.name, home.component!!.className)
        // Exact equality means the home intent sets no flags besides new-task and clear-top.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP, home.flags)
        assertTrue(activity.isFinishing)
        // The home screen it opens runs in the saved language.
        val homeScreen = Robolectric.buildActivity(HomeDramaINVSB01Activity::class.java, home).setup().get()
        assertEquals("es", homeScreen.resources.configuration.locales[0].language)
    }

    @Test
    fun backClosesWithoutSaving() {
        val activity = open()
        tap(activity.binding.rvLanguage.findViewHolderForAdapterPosition(1)!!.itemView)
        tap(activity.binding.ivBack)
        assertTrue(activity.isFinishing)
        assertEquals("de", prefs.getString("KEY_LANGUAGE", null))
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}

/*
 * Drives the settings screen under Robolectric. A back press must start the home screen and finish
 * the settings screen, and the language row must start the language setting screen. The rate row
 * must open a rating dialog: submitting it records the rating in the "data" preferences and shows
 * a thank-you title, and Got it closes it. Each tap first resets the shared last-tap time so the
 * 300 ms click gate lets it through.
 */
package com.dranevex.shortdrama.watchdrama.dramatv.ui.setting

import testutil.goOnline
import app.rating.RatingDialog
import com.dranevex.shortdrama.watchdrama.dramatv.R
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.HomeDramaINVSB01Activity
import com.dranevex.shortdrama.watchdrama.dramatv.ui.language.LanguageSettingINVSB01Activity
import databinding.ActivitySettingInvSb1Binding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import util.readonly.AdLoaderFactoryHolder

@RunWith(RobolectricTestRunner::class)
class SettingINVSB01ActivityTest {
    @Test
    fun backReturnsToANewHomeScreen() {
        val activity = Robolectric.buildActivity(SettingINVSB01Activity::class.java).setup().get()
        // Goes through the dispatcher, so the screen's own back callback runs as it would for a
        // user's back gesture.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(HomeDramaINVSB01Activity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun rowsOpenTheLanguageSettingAndTheRatingDialog() {
        val activity = Robolectric.buildActivity(SettingINVSB01Activity::class.java).setup().get()
        // The safe clicks check connectivity, so the device must be online before the rows are
        // tapped, or the no-internet screen would start instead.
        goOnline()
        val binding = activity.getBinding() as ActivitySettingInvSb1Binding
        binding.tvLanguage.performClick()
        assertEquals(LanguageSettingINVSB01Activity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // The taps are apart: the 300 ms gate shared by every safe click is let through.
        AdLoaderFactoryHolder.lastTapTime = 0L
        binding.tvRate.performClick()
        val dialog = ShadowDialog.getLatestDialog() as RatingDialog
        // Up to 4 stars: the screen is marked as rated and the dialog thanks, until Got it closes it.
        dialog.binding.ratingBar.rating = 3f
        AdLoaderFactoryHolder.lastTapTime = 0L
        dialog.binding.submitButton.performClick()
        // Mode 0 is MODE_PRIVATE; the flag is read from the same "data" preferences file that the
        // dialog's submit wrote.
        assertTrue(activity.getSharedPreferences("data", 0).getBoolean("rated", false))
        assertEquals(activity.getString(R.string.foundation_thank_you), dialog.binding.titleView.text.toString())
        AdLoaderFactoryHolder.lastTapTime = 0L
        dialog.binding.gotItButton.performClick()
        assertFalse(dialog.isShowing)
    }
}

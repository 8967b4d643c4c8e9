/*
 * Tests the first-run language screen, whose behaviour depends on remote config set through
 * fetchRemoteConfig. pick() opens the screen, checks that done starts hidden and taps one row. The
 * tests cover: done appearing and saving before onboarding opens, the native ad placed under the
 * list, and an ad gate that holds done back behind a loading dialog and a delay. Each test resets
 * the config to an empty object afterwards so the next test starts from defaults.
 */
package com.dranevex.shortdrama.watchdrama.dramatv.ui.language

import android.view.View
import android.widget.TextView
import testutil.fetchRemoteConfig
import testutil.goOnline
import com.dranevex.shortdrama.watchdrama.dramatv.ui.onboard.OnboardINVSB01Activity
import testutil.tap
import testutil.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LanguageStartTest {
    @After
    fun clearConfig() = fetchRemoteConfig("{}")

    /** Opens the screen and taps the row at [position] (1 is Portuguese in the default list). */
    private fun pick(position: Int = 1): LanguageStartINVSB01Activity {
        goOnline()
        val activity = Robolectric.buildActivity(LanguageStartINVSB01Activity::class.java).setup().get()
        val list = activity.binding.rvLanguage
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        assertEquals(View.INVISIBLE, activity.binding.ivDone.visibility)
        tap(list.findViewHolderForAdapterPosition(position)!!.itemView)
        return activity
    }

    @Test
    fun pickingALanguageShowsDoneAndSavingOpensOnboarding() {
        val activity = pick()
        // Done can turn visible through posted work, so the test polls for it.
        waitFor { activity.binding.ivDone.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.binding.ivDone.visibility)
        tap(activity.binding.ivDone)
        val prefs = activity.getSharedPreferences("data", 0)
        assertEquals("pt", prefs.getString("KEY_LANGUAGE", null))
        assertEquals("Português", prefs.getString("KEY_REGION_NAME", null))
        assertEquals(OnboardINVSB01Activity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theLanguageNativeOfTheInitStepShowsBelowTheList() {
        // Enables the native language ad and its init step, with one ad id at each of the two
        // levels.
        fetchRemoteConfig("""{"native_language": {"ad_name": "na_lang", "is_show": true,
            "native_language": {"init": {"is_use": true, "ad_id_l1": ["ca-lang-1"], "ad_id_l2": ["ca-lang-2"]}}}}""")
        goOnline()
        val container = Robolectric.buildActivity(LanguageStartINVSB01Activity::class.java).setup().get().binding.frAdMainContainer
        // A height above zero means the ad view has been inflated into the container and laid out.
        waitFor { container.height > 0 }
        // The headline is looked up by its view tag, not by an id.
        assertEquals("Ad", container.findViewWithTag<TextView>("adHeadline").text.toString())
    }

    @Test
    fun theAdGateHoldsDoneUntilItsDialogClosesThenTheDelayRuns() {
        // Turns on the ad gate with at most one show, plus a 2 second delay.
        fetchRemoteConfig("""{"screen_language_start": {"ad_gate": {"is_enabled": true, "max_shows": 1}, "delay": {"seconds": 2}}}""")
        val activity = pick()
        // Right after the pick, the gate's loading dialog is up and done stays hidden.
        assertTrue(activity.loadingDialog.isShowing)
        assertEquals(View.INVISIBLE, activity.binding.ivDone.visibility)
        activity.loadingDialog.dismiss()
        // One second after the dialog closes is still inside the 2 second delay, so done is not
        // shown yet.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(View.INVISIBLE, activity.binding.ivDone.visibility)
        // Two more seconds puts the clock 3 seconds past the dialog closing, beyond the 2 second
        // delay, so done now shows.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, activity.binding.ivDone.visibility)
        // Done is shown but not tapped, so no screen has been started.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}

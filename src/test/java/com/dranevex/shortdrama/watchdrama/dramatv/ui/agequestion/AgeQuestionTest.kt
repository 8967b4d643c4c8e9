/*
 * Tests the age question screen: its native ad, the answer that passes the check and opens home,
 * the under-twelve answer that shows a rest notice, and the skip on later visits. Each test builds
 * the activity online, after fetching any remote config it needs. The pass flag is read from
 * app_prefs, and remote config is reset to an empty object after each test.
 */
package com.dranevex.shortdrama.watchdrama.dramatv.ui.agequestion

import android.view.View
import android.widget.TextView
import androidx.core.content.edit
import com.dranevex.shortdrama.watchdrama.dramatv.R
import testutil.goOnline
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.HomeDramaINVSB01Activity
import testutil.fetchRemoteConfig
import testutil.tap
import testutil.waitFor
import databinding.AgeQuestionBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AgeQuestionTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Read again on each access, so it shows what the last tap stored; false when it was never
     * written.
     */
    private val passed get() = app.getSharedPreferences("app_prefs", 0).getBoolean("isPassedAgeCheck", false)

    private fun open(): AgeQuestionINVSB01Activity {
        goOnline()
        return Robolectric.buildActivity(AgeQuestionINVSB01Activity::class.java).setup().get()
    }

    /**
     * The cast gives typed access to the screen's views.
     */
    private val AgeQuestionINVSB01Activity.views get() = binding as AgeQuestionBinding

    /**
     * Resetting to {} keeps one test's ad config from reaching the next.
     */
    @After
    fun clearConfig() = fetchRemoteConfig("{}")

    @Test
    fun theAgeNativeLoadsAndShowsInItsContainer() {
        // The config key is spelled naitve_age, and is_show true turns the ad on.
        fetchRemoteConfig("""{"naitve_age": {"ad_id": "ca-age", "ad_name": "na_age", "is_show": true}}""")
        val container = open().views.frAdContainerNative
        // The container's height becomes non-zero once the ad view is laid out in it.
        waitFor { container.height > 0 }
        // The headline view is found by its tag and holds the loaded ad's text, Ad.
        assertEquals("Ad", container.findViewWithTag<TextView>("adHeadline").text.toString())
    }

    @Test
    fun confirmingTwelveOrOlderPassesTheCheckAndGoesHome() {
        val activity = open()
        // Confirm is tapped with no answer chosen, so twelve or older is the default answer.
        tap(activity.views.tvConfirm)
        assertTrue(passed)
        assertEquals(HomeDramaINVSB01Activity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun underTwelveShowsTheRestNoticeAndSetUpAgainAsksAgain() {
        val activity = open()
        tap(activity.views.ctlUnThan12)
        // The under-twelve icon switches to the selected drawable.
        assertEquals(R.drawable.ic_question_select, shadowOf(activity.views.icSelectUnThan12.drawable).createdFromResId)
        tap(activity.views.tvConfirm)
        // Confirming under twelve swaps the question panel for the rest panel, stores nothing and
        // opens no screen.
        assertEquals(View.VISIBLE, activity.views.ctlRestQuestion.visibility)
        assertEquals(View.GONE, activity.views.ctlQuestion.visibility)
        assertFalse(passed)
        assertNull(shadowOf(activity).nextStartedActivity)
        // Set up again brings the question panel back.
        tap(activity.views.tvSetUpAgain)
        assertEquals(View.GONE, activity.views.ctlRestQuestion.visibility)
        assertEquals(View.VISIBLE, activity.views.ctlQuestion.visibility)
    }

    @Test
    fun aLaterVisitGoesStraightHome() {
        // QUESTION_INTRO set to true in this separate preferences file marks a later visit.
        app.getSharedPreferences("V294_Short_Drama_SharePreference", 0).edit { putBoolean("QUESTION_INTRO", true) }
        val activity = open()
        // Such a visit opens home at once and finishes without asking the question.
        assertEquals(HomeDramaINVSB01Activity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}

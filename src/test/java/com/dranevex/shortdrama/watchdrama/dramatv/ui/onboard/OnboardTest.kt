/*
 * Tests where onboarding's next button leads, and the intro native ad. next() builds the screen,
 * taps next, asserts that the screen finishes and returns the class of the started activity. The
 * target depends on the isPassedAgeCheck flag in "app_prefs". The ad test builds the language
 * screen first so it can preload the intro ad into NativeAdManager. Onboarding must then show that
 * same ad and clear it when destroyed.
 */
package com.dranevex.shortdrama.watchdrama.dramatv.ui.onboard

import ads.NativeAdManager
import androidx.core.content.edit
import com.dranevex.shortdrama.watchdrama.dramatv.ui.agequestion.AgeQuestionINVSB01Activity
import testutil.fetchRemoteConfig
import testutil.goOnline
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.HomeDramaINVSB01Activity
import com.dranevex.shortdrama.watchdrama.dramatv.ui.language.LanguageStartINVSB01Activity
import testutil.tap
import databinding.ActivityOnboardInvSb1Binding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class OnboardTest {
    @After
    fun clearConfig() = fetchRemoteConfig("{}")

    /** Opens onboarding, taps next and returns the screen it opened. */
    private fun next(): String {
        goOnline()
        val activity = Robolectric.buildActivity(OnboardINVSB01Activity::class.java).setup().get()
        tap((activity.binding as ActivityOnboardInvSb1Binding).tvNext)
        assertTrue(activity.isFinishing)
        return shadowOf(activity).nextStartedActivity.component!!.className
    }

    @Test
    fun nextOnAFirstRunAsksTheAge() {
        // A fresh application has no isPassedAgeCheck flag, so next leads to the age question.
        assertEquals(AgeQuestionINVSB01Activity::class.java.name, next())
    }

    @Test
    fun nextAfterAPassedAgeCheckGoesHome() {
        // This flag lives in the "app_prefs" file, not in "data".
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", 0).edit { putBoolean("isPassedAgeCheck", true) }
        assertEquals(HomeDramaINVSB01Activity::class.java.name, next())
    }

    @Test
    fun theIntroAdPreloadedOnTheLanguageScreenShowsOnTheFirstPageUntilOnboardingCloses() {
        // Enables the native ad and the first intro page's ad, with one id.
        fetchRemoteConfig("""{"native_language": {"ad_id": "ca-native", "is_show": true,
            "native_intro": {"intro1": {"is_use": true, "ad_id_l2": ["ca-intro1"]}}}}""")
        goOnline()
        // The language screen is built only for its preload. The test keeps no reference to it.
        Robolectric.buildActivity(LanguageStartINVSB01Activity::class.java).setup()
        // Lets the preload's posted work run.
        ShadowLooper.idleMainLooper()
        // The !! fails the test if the language screen did not leave an intro ad in the singleton.
        val preloaded = NativeAdManager.getInstance().introAd!!
        val onboarding = Robolectric.buildActivity(OnboardINVSB01Activity::class.java).setup()
        ShadowLooper.idleMainLooper()
        // assertSame proves the preloaded ad was moved into onboarding's first ad frame rather
        // than a new ad being loaded.
        assertSame((onboarding.get().binding as ActivityOnboardInvSb1Binding).frAdContainer1, preloaded.container)
        assertTrue(preloaded.container!!.childCount > 0)
        // Drives onboarding to onDestroy, after which the singleton no longer holds the intro ad.
        onboarding.destroy()
        assertNull(NativeAdManager.getInstance().introAd)
    }
}

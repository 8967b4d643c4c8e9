/*
 * Checks the full-screen native ad activity, which uses the key in the BUNDLE_NATIVE_FULL extra to
 * decide what to show and where to go on close. One test preloads a native ad into the shared
 * NativeAdManager slot, opens the splash key and measures the laid-out ad against the window and
 * the close button. The other walks the close path for each key. The intro key goes to the age
 * question until the age check is passed, and after that goes home with an intro marker. The home
 * and full-intro keys finish with RESULT_OK instead of starting a screen.
 */
package com.dranevex.shortdrama.watchdrama.dramatv.ui.splash

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import adconfig.NativeAdConverter
import ads.NativeAdManager
import ads.nativead.AdLoadState
import ads.nativead.NativeAdController
import app.ads.config.NativeAdConfig
import androidx.core.content.edit
import com.dranevex.shortdrama.watchdrama.dramatv.ui.agequestion.AgeQuestionINVSB01Activity
import testutil.goOnline
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.HomeDramaINVSB01Activity
import com.dranevex.shortdrama.watchdrama.dramatv.ui.language.LanguageStartINVSB01Activity
import testutil.tap
import testutil.waitFor
import databinding.NativeFullBinding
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
class NativeFullTest {
    /** Shows the full native for [key]. */
    private fun open(key: String, extras: Intent.() -> Unit = {}): NativeFullActivity {
        goOnline()
        val intent = Intent(RuntimeEnvironment.getApplication(), NativeFullActivity::class.java)
            .putExtra("BUNDLE_NATIVE_FULL", key).apply(extras)
        return Robolectric.buildActivity(NativeFullActivity::class.java, intent).setup().get()
    }

    /** Shows the full native for [key] and taps its close button. */
    private fun close(key: String, extras: Intent.() -> Unit = {}) = open(key, extras).also {
        tap((it.binding as NativeFullBinding).ivClose)
        assertTrue(it.isFinishing)
    }

    /**
     * Null when the activity started nothing, which tells the result-only keys apart from the ones
     * that navigate.
     */
    private val NativeFullActivity.next get() = shadowOf(this).nextStartedActivity?.component?.className

    /**
     * Uses window coordinates so that views in different parents can be compared; a view at (10,
     * 20) sized 100 by 50 gives the rect (10, 20, 110, 70).
     */
    private fun View.bounds() = IntArray(2).let { getLocationInWindow(it); Rect(it[0], it[1], it[0] + width, it[1] + height) }

    @Test
    fun theSplashAdFillsTheScreenBelowTheCloseAndCloseGoesOnToTheLanguageScreen() {
        // The splash's preload, in the default native layout.
        val model = NativeAdConverter.toNativeAd(NativeAdConfig("ca-full", "na_full", true))!!
        val manager = NativeAdManager.getInstance()
        // Loading does not finish synchronously, so the test polls until the state turns LOADED
        // before it hands the ad over.
        val ad = NativeAdController(manager.lifecycle, model, null).apply { load(RuntimeEnvironment.getApplication()) }
        waitFor { ad.state == AdLoadState.LOADED }
        // Set before the activity opens, so the splash key finds an ad that has already loaded.
        manager.afterInterSplashAd = ad
        val activity = open("BUNDLE_NATIVE_AFTER_INTER_SPLASH")
        val binding = activity.binding as NativeFullBinding
        // The ad view's height stays 0 until it is attached and laid out, so the test waits for
        // both before measuring.
        waitFor { binding.frAdContainer.childCount > 0 && binding.frAdContainer.getChildAt(0).height > 0 }
        val adView = binding.frAdContainer.getChildAt(0)
        assertEquals(binding.frAdContainer.height, adView.height)
        // The ad must fill more than three quarters of the window: with a 1000 px decor view it
        // must be taller than 750 px.
        assertTrue(adView.height > activity.window.decorView.height * 3 / 4)
        assertFalse(Rect.intersects(binding.ivClose.bounds(), adView.bounds()))
        tap(binding.ivClose)
        assertEquals(LanguageStartINVSB01Activity::class.java.name, activity.next)
    }

    @Test
    fun closeAfterTheIntroAdAsksTheAgeUntilPassedAndOtherKeysReturnAResult() {
        assertEquals(AgeQuestionINVSB01Activity::class.java.name, close("BUNDLE_NATIVE_AFTER_INTER_INTRO").next)
        // Once this flag is set, the next intro close goes home instead of to the age question.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", 0).edit { putBoolean("isPassedAgeCheck", true) }
        val intro = shadowOf(close("BUNDLE_NATIVE_AFTER_INTER_INTRO")).nextStartedActivity
        assertEquals(HomeDramaINVSB01Activity::class.java.name, intro.component!!.className)
        assertEquals("countApp", intro.getStringExtra("BUNDLE_INTENT_INTRO"))
        // The home key returns the tab index and name in the result intent and starts no screen.
        val home = close("BUNDLE_NATIVE_AFTER_INTER_HOME") { putExtra("BUNDLE_HOME_SCREEN", 2).putExtra("BUNDLE_HOME_SCREEN_STRING", "genres") }
        assertEquals(Activity.RESULT_OK, shadowOf(home).resultCode)
        assertEquals(2, shadowOf(home).resultIntent.getIntExtra("BUNDLE_HOME_SCREEN", 0))
        assertEquals("genres", shadowOf(home).resultIntent.getStringExtra("BUNDLE_HOME_SCREEN_STRING"))
        assertNull(home.next)
        assertEquals(Activity.RESULT_OK, shadowOf(close("BUNDLE_NATIVE_FULL_INTRO")).resultCode)
    }
}

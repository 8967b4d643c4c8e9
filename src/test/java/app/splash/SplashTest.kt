/*
 * Runs SplashActivity under Robolectric. The first test points remote config at a temp JSON file
 * whose inter_splash entry turns on an interstitial. It waits until the splash finishes, then
 * checks the loading text, the ad event order and the next screen. The second test checks that
 * runOnResume runs its block once and not again on a later resume.
 */
package app.splash

import testutil.goOnline
import testutil.waitFor
import com.dranevex.shortdrama.watchdrama.dramatv.ui.splash.SplashActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @Test
    fun splashCyclesItsTextsShowsItsInterstitialThenOpensTheLanguageScreenOnDismiss() {
        goOnline()
        // The splash's own fetch reads this file.
        val config = File.createTempFile("remote", ".json").apply { deleteOnExit() }
        config.writeText("""{"inter_splash": {"ad_id": "ca-inter", "ad_name": "inter_splash", "is_show": true, "ad_mode": "load_only"}}""")
        // The property is set before the activity is built and cleared once it finishes, so only
        // this splash reads the file.
        System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, config.path)
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor { activity.isFinishing }
        System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY)
        // By the time the splash finishes, the text has cycled to the last loading text.
        assertEquals(activity.loadingTexts.last(), activity.binding.tvAds.text.toString())
        val events = FirebaseAnalytics.getInstance(activity).events.map { it.first }.filter { it.startsWith("inter_splash_") }
        // Only the inter_splash_ events are kept. Their order shows the interstitial was loaded,
        // shown and dismissed before the next screen starts.
        assertEquals(listOf("inter_splash_start_loading", "inter_splash_loaded", "inter_splash_showed", "inter_splash_impression", "inter_splash_dismissed"), events)
        val next = shadowOf(activity).nextStartedActivity
        assertTrue(next.component!!.className.endsWith("LanguageStartINVSB01Activity"))
    }

    @Test
    fun resumeStepRunsOnceOnResume() {
        val controller = Robolectric.buildActivity(SplashActivity::class.java).create()
        val activity = controller.get()
        var runs = 0
        // The block is registered after create but before start, so the first resume is the one
        // that runs it.
        activity.runOnResume(activity.lifecycle) { runs++ }
        controller.start().resume()
        ShadowLooper.idleMainLooper()
        // A pause followed by a second resume must not run it again.
        controller.pause().resume()
        ShadowLooper.idleMainLooper()
        assertEquals(1, runs)
    }
}

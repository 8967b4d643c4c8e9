/*
 * Tests the app-open ad manager. Two helpers support the tests: idle advances the main looper in
 * 100 ms steps, and fetchRemoteConfig activates JSON values through a temporary file. The tests
 * cover the welcome-back screen showing an ad and then finishing, a show refused for an expired ad
 * and for a paused screen, and a load-and-show failure closing its loading dialog.
 */
package ads.appopen

import ads.loader.AdLoaderFactory
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.dranevex.shortdrama.watchdrama.dramatv.MyApplication
import com.dranevex.shortdrama.watchdrama.dramatv.ui.welcomeback.WelcomeBackINVSB01Activity
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import tracking.AdTracker
import java.io.File
import java.util.Date

/** Lets the main looper run for [ms] of simulated time, with the ad stand-in's threads alongside. */
internal fun idle(ms: Long) = repeat((ms / 100).toInt()) { Thread.sleep(5); ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS) }

/** Remote config fetches [json] as its values. */
internal fun fetchRemoteConfig(json: String) {
    // deleteOnExit removes the file when the JVM exits. The property is cleared once the fetch has
    // run, so later fetches do not read this file.
    val file = File.createTempFile("remote", ".json").apply { writeText(json); deleteOnExit() }
    System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, file.path)
    FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
    val fetch = FirebaseRemoteConfig.getInstance().fetchAndActivate()
    // Waits up to 80 polls of 25 ms each for fetchAndActivate to complete.
    repeat(80) { if (!fetch.isComplete) { Thread.sleep(25); ShadowLooper.idleMainLooper() } }
    System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY)
}

@RunWith(RobolectricTestRunner::class)
class AppOpenAdManagerTest {
    @Test
    fun welcomeBackShowsTheAppOpenAdBehindTheLoadingDialogThenCloses() {
        fetchRemoteConfig("""{"app_open_splash": {"ad_id": "ca-open", "ad_name": "aoa", "is_show": true, "adMode": "load_only"}}""")
        // Set before the screen starts. The end of the test checks that the closed ad cleared it
        // again.
        MyApplication.isWelcomeBackAdShowing = true
        val analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())
        // Remembers how many events existed before, so only this test's events are compared.
        val before = analytics.events.size
        val activity = Robolectric.buildActivity(WelcomeBackINVSB01Activity::class.java).setup().get()
        activity.showAppOpen(View(activity))
        // Three seconds of simulated time is 30 looper steps, enough for load, show and dismissal.
        idle(3000)
        val names = analytics.events.drop(before).map { it.first }
        // Only events starting with "aoa_" are compared, in exact order.
        assertEquals(listOf("aoa_start_loading", "aoa_loaded", "aoa_showed", "aoa_impression", "aoa_dismissed"), names.filter { it.startsWith("aoa_") })
        // The shown ad's paid event reaches Adjust: the stand-in's price for "ca-open", 7,000 micros.
        assertEquals(0.007, (Adjust.tracked.last() as AdjustAdRevenue).revenue!!, 1e-9)
        // Clearing Adjust.tracked stops this revenue from leaking into other tests.
        Adjust.tracked.clear()
        assertTrue(activity.isFinishing)
        assertFalse(MyApplication.isWelcomeBackAdShowing)
    }

    @Test
    fun showIsRefusedForAnExpiredAdAndForAScreenThatIsNotResumed() {
        val events = ArrayList<String>()
        val tracker = object : AdTracker { override fun track(context: Context, event: String, bundle: Bundle) { events += event } }
        var notAvailable = 0
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = controller.get()
        // Events from this manager start with "aoa_".
        val manager = AdLoaderFactory.instance.createAdLoader(activity.lifecycle, AppOpenAdModel("unit", "aoa", 4, false, true, "load_only"), tracker)!!
        manager.listener = object : AppOpenAdListener { override fun onAdNotAvailable() { notAvailable++ } }
        manager.loadAd(activity)
        idle(200)
        assertEquals(LoadState.LOADED, manager.state)
        // A load time 4 hours and 1 ms ago makes the ad just too old. The show is refused, but the
        // state stays LOADED.
        manager.loadTimeMillis = Date().time - 4 * 3_600_000L - 1
        manager.showAd(activity)
        assertEquals("aoa_show_not_ready", events.last())
        assertEquals(LoadState.LOADED, manager.state)
        // The next load drops the expired ad and fetches a fresh one.
        val expired = manager.appOpenAd
        // Loading while an expired ad is held fetches a new ad instead of keeping the old one.
        manager.loadAd(activity)
        idle(200)
        assertEquals("aoa_loaded", events.last())
        assertNotSame(expired, manager.appOpenAd)
        // A fresh load time rules out expiry, so the paused screen is the only reason this show
        // can be refused.
        manager.loadTimeMillis = Date().time
        controller.pause()
        manager.showAd(activity)
        assertEquals("aoa_show_destroy", events.last())
        // Two refusals: one for the expired ad and one for the paused screen. The second also
        // drops the ad and resets the state.
        assertEquals(2, notAvailable)
        assertNull(manager.appOpenAd)
        assertEquals(LoadState.NOT_LOAD, manager.state)
    }

    @Test
    fun aFailedLoadAndShowClosesItsLoadingDialog() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val manager = AdLoaderFactory.instance.createAdLoader(activity.lifecycle, AppOpenAdModel("unit", "aoa", 4, false, true, "load_and_show"),
            object : AdTracker { override fun track(context: Context, event: String, bundle: Bundle) {} })!!
        // In "load_and_show" mode, loading shows a dialog at once. The call below must close it
        // and leave the manager FAILED.
        manager.loadAd(activity)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        AdLoadListener(manager, activity, true).q(v8.l_2(3, "no fill", "ads"))
        assertFalse(dialog.isShowing)
        assertEquals(LoadState.FAILED, manager.state)
    }
}

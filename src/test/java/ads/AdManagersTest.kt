/*
 * Tests the native and banner ad managers under Robolectric with a tracker that records event
 * names. They cover these cases: a native ad loading and rendering into its container, a
 * switched-off native ad failing at once, a show step failing when a flag is cleared, a banner
 * loading and being released with its screen, and a failed banner retrying into the same
 * container. Loads that finish over time are waited for by polling the main looper.
 */
package ads

import ads.banner.BannerAdManager
import ads.banner.BannerConfig
import ads.banner.FRBannerAdListener
import ads.banner.LoadState
import ads.nativead.AdLoadState
import ads.nativead.LoadListener
import ads.nativead.NativeAdController
import ads.nativead.NativeAdModel
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dranevex.shortdrama.watchdrama.dramatv.R
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import tracking.AdTracker

@RunWith(RobolectricTestRunner::class)
class AdManagersTest {
    /**
     * Holds only event names, in the order they arrive. Bundles are dropped.
     */
    private val events = ArrayList<String>()
    private val tracker = object : AdTracker {
        override fun track(context: Context, event: String, bundle: Bundle) { events += event }
    }
    /**
     * One started activity is shared by the tests that never change its lifecycle.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Names the ad "na_test", so its events start with "na_test_". retry is passed twice: as a
     * flag (retry > 0) and as the final count.
     */
    private fun native(show: Boolean = true, retry: Int = 0) = NativeAdModel(
        "unit", "na_test", R.layout.layout_native_ad, R.layout.layout_native_ad_shimmer,
        "#FFEEEEEE", "#FF000000", "#FF3366FF", show, false, false, 0, retry > 0, 10, retry
    )

    @Test
    fun nativeAdLoadsAndRendersIntoItsContainer() {
        val controller = NativeAdController(activity.lifecycle, native(), tracker)
        var loaded = 0
        controller.listener = object : LoadListener { override fun onFailed() {}; override fun onLoaded() { loaded++ } }
        controller.container = FrameLayout(activity)
        controller.loadAndShow(activity)
        // Polls up to 80 times, sleeping 25 ms and running queued main-looper work each time,
        // which is about 2 s in all. It stops once the state is LOADED and the listener has fired.
        repeat(80) { if (controller.state != AdLoadState.LOADED || loaded == 0) { Thread.sleep(25); ShadowLooper.idleMainLooper() } }
        assertEquals(AdLoadState.LOADED, controller.state)
        assertEquals(1, loaded)
        val adView = controller.container!!.getChildAt(0) as NativeAdView
        // Finding the headline view by its tag shows that the loaded ad was bound into the
        // rendered view.
        assertEquals("Ad", (adView.findViewWithTag<TextView>("adHeadline")).text.toString())
        // containsAll checks only that these events are present, not their order.
        assertTrue(events.containsAll(listOf("na_test_start_loading", "na_test_loaded", "na_test_showed")))
    }

    @Test
    fun nativeAdSwitchedOffReportsFailureWithoutLoading() {
        val controller = NativeAdController(activity.lifecycle, native(show = false), tracker)
        var failed = 0
        controller.listener = object : LoadListener { override fun onFailed() { failed++ } }
        controller.load(activity)
        // With show off, load fails before any polling. The assertion below shows that the skip is
        // the only tracked event.
        assertEquals(1, failed)
        assertEquals(AdLoadState.NOT_LOAD, controller.state)
        assertEquals(listOf("na_test_load_skip"), events)
    }

    @Test
    fun showWithoutNetworkReportsFailureAndRendersNothing() {
        val controller = NativeAdController(activity.lifecycle, native(), tracker)
        var failed = 0
        controller.listener = object : LoadListener { override fun onFailed() { failed++ } }
        controller.container = FrameLayout(activity)
        controller.load(activity)
        // The load is finished first, so that only the show step is being tested.
        repeat(80) { if (controller.state != AdLoadState.LOADED) { Thread.sleep(25); ShadowLooper.idleMainLooper() } }
        // The flag is set back in finally, so a failed assertion cannot carry it into later tests.
        com.google.android.gms.internal.measurement.g4_2.g = false
        try {
            controller.show(activity)
        } finally {
            com.google.android.gms.internal.measurement.g4_2.g = true
        }
        assertEquals(1, failed)
        assertEquals(0, controller.container!!.childCount)
    }

    @Test
    fun bannerLoadsIntoContainerAndIsReleasedWithTheScreen() {
        // A separate controller lets this test destroy its own screen without touching the shared
        // activity.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val screen: Activity = controller.get()
        val banner = BannerAdManager(controller.get().lifecycle, BannerConfig("ba_test", true, "unit", "adaptive", false, 0, false, 0), tracker)
        banner.container = FrameLayout(screen)
        banner.loadIntoContainer(screen)
        ShadowLooper.idleMainLooper()
        assertEquals(LoadState.LOADED, banner.loadState)
        assertTrue(events.contains("ba_test_loaded"))
        // Destroying the screen whose lifecycle the banner was given should mark the banner
        // destroyed.
        controller.pause().stop().destroy()
        assertTrue(banner.destroyed)
    }

    @Test
    fun aContainerBannerRetriesIntoItsContainer() {
        val banner = BannerAdManager(activity.lifecycle, BannerConfig("ba_retry", true, "unit", "adaptive", false, 0, true, 1), tracker)
        val container = FrameLayout(activity)
        banner.container = container
        banner.loadIntoContainer(activity)
        ShadowLooper.idleMainLooper()
        val failed = banner.adView!!
        // Calls the failure callback directly on the current ad view, so the retry path runs
        // without a real load failing.
        FRBannerAdListener(banner, activity, failed, 1).onAdFailedToLoad(v8.l_2(3, "no fill", "ads"))
        ShadowLooper.idleMainLooper()
        assertTrue(events.contains("ba_retry_retry"))
        val retried = banner.adView!!
        assertNotSame(failed, retried)
        // The retried view's grandparent is the original container, so the new view sits inside a
        // wrapper that is placed in that container.
        assertSame(container, (retried.parent as View).parent)
        assertEquals(LoadState.LOADED, banner.loadState)
    }
}

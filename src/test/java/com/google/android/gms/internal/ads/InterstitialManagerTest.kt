/*
 * Exercises the interstitial flow from Remote Config to dismissal. Remote Config supplies a
 * welcome-back ad unit, and a tap callback on the welcome-back screen loads and shows it. The
 * screen finishes on dismissal, and the Firebase Analytics events are checked in order. The other
 * tests build a loader from AdLoaderFactory with a recording AdTracker. They check event names,
 * LoadState and the global MyApplication.isAdShowing flag around a refused show, a failed load,
 * repeated loads and a load that reports to its InterstitialHost.
 */
package com.google.android.gms.internal.ads

import ads.appopen.fetchRemoteConfig
import ads.appopen.idle
import ads.loader.AdLoaderFactory
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.consent.ConsentManager
import app.interstitial.InterstitialAdModel
import app.interstitial.InterstitialHost
import app.interstitial.InterstitialLoadListener
import app.interstitial.LoadState
import app.media2.DispatchHolder
import app.ui.callback.ActionCallback
import com.dranevex.shortdrama.watchdrama.dramatv.MyApplication
import com.dranevex.shortdrama.watchdrama.dramatv.ui.welcomeback.WelcomeBackINVSB01Activity
import com.google.android.ump.ConsentRequestParameters
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tracking.AdTracker

@RunWith(RobolectricTestRunner::class)
class InterstitialManagerTest {
    @Test
    fun welcomeBackInterstitialShowsThenItsDismissalEndsTheScreen() {
        // load_and_show mode makes the tap load the ad and show it once it has loaded, which is
        // why the expected events run from start_loading through to dismissed.
        fetchRemoteConfig("""{"inter_wcb": {"ad_id": "ca-wcb", "ad_name": "inter_wcb", "is_show": true, "ad_mode": "load_and_show"}}""")
        val activity = Robolectric.buildActivity(WelcomeBackINVSB01Activity::class.java).setup().get()
        // Consent info is requested before the tap; the static instance is cleared at the end so
        // later tests do not inherit it.
        ConsentManager.instance = ConsentManager(activity).also {
            it.consentInformation.requestConsentInfoUpdate(activity, ConsentRequestParameters.Builder().build(), {}, {})
        }
        val analytics = FirebaseAnalytics.getInstance(activity)
        // Only events logged after this count are compared, so events from earlier tests do not
        // affect the result.
        val before = analytics.events.size
        ActionCallback(12, activity).invoke(View(activity))
        assertTrue(MyApplication.isAdShowing)
        // Advances 3000 ms, long enough for the load, show, impression and dismissal callbacks to
        // run.
        idle(3000)
        // Keeps only the events named after this ad unit, whatever else is logged in between.
        val names = analytics.events.drop(before).map { it.first }.filter { it.startsWith("inter_wcb") }
        assertEquals(listOf("inter_wcb_start_loading", "inter_wcb_loaded", "inter_wcb_showed", "inter_wcb_impression", "inter_wcb_dismissed"), names)
        assertTrue(activity.isFinishing)
        assertFalse(MyApplication.isAdShowing)
        ConsentManager.instance = null
    }

    @Test
    fun aFailedLoadOrShowReachesTheHostAndLeavesNoAdBehind() {
        val events = ArrayList<String>()
        val tracker = object : AdTracker { override fun track(context: Context, event: String, bundle: Bundle) { events += event } }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // load_only mode: loading never shows by itself, so every show below is explicit.
        val ad = AdLoaderFactory.instance.createInterstitialLoader(InterstitialAdModel("unit", "it", "load_only", true, false, false), activity.lifecycle, tracker)!!
        // Set to true first, so the refused show can be seen to clear it.
        MyApplication.isAdShowing = true
        ad.listener = DispatchHolder(27, activity, androidx.lifecycle.v0_2(13, null))
        // Nothing loaded: the show is refused and the host goes on.
        ad.show(activity)
        assertEquals("it_show_not_ready", events.last())
        assertFalse(MyApplication.isAdShowing)
        // A failed load marks the ad dropped, so the next load asks again.
        InterstitialLoadListener(ad, activity, false).q(v8.l_2(3, "no fill", "ads"))
        assertEquals("it_fail_load", events.last())
        assertEquals(LoadState.NOT_LOAD, ad.state)
        // After the failure a new load goes out and completes within the 200 ms that are idled.
        ad.load(activity)
        idle(200)
        assertEquals(LoadState.LOADED, ad.state)
        // A load on an ad that is already LOADED is skipped and tracked as it_load_skipped.
        ad.load(activity)
        assertEquals("it_load_skipped", events.last())
    }

    @Test
    fun anAdLoadedWithoutShowingIsReportedToTheHost() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tracker = object : AdTracker { override fun track(context: Context, event: String, bundle: Bundle) {} }
        val ad = AdLoaderFactory.instance.createInterstitialLoader(InterstitialAdModel("unit", "it", "load_only", true, false, false), activity.lifecycle, tracker)!!
        var loaded = 0
        // Counts notifyLoaded calls; one load must produce exactly one.
        ad.listener = object : InterstitialHost { override fun notifyLoaded() { loaded++ } }
        InterstitialLoadListener(ad, activity, false).r(op("unit"))
        assertEquals(LoadState.LOADED, ad.state)
        assertEquals(1, loaded)
    }
}

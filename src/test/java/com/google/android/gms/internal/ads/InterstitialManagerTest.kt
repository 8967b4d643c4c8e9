package com.google.android.gms.internal.ads

import ads.loader.AdLoaderFactory
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.consent.ConsentManager
import app.interstitial.InterstitialAdModel
import app.interstitial.InterstitialLoadListener
import app.interstitial.LoadState
import app.media2.DispatchHolder
import app.ui.callback.ActionCallback
import com.dranevex.shortdrama.watchdrama.dramatv.MyApplication
import com.dranevex.shortdrama.watchdrama.dramatv.ui.welcomeback.WelcomeBackINVSB01Activity
import com.google.android.ump.ConsentRequestParameters
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import tracking.AdTracker
import java.io.File

@RunWith(RobolectricTestRunner::class)
class InterstitialManagerTest {
    private fun idle(ms: Long) = repeat((ms / 100).toInt()) { Thread.sleep(5); ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS) }

    @Test
    fun welcomeBackInterstitialShowsThenItsDismissalEndsTheScreen() {
        val file = File.createTempFile("remote", ".json")
        file.writeText("""{"inter_wcb": {"ad_id": "ca-wcb", "ad_name": "inter_wcb", "is_show": true, "ad_mode": "load_and_show"}}""")
        System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, file.path)
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        val fetch = FirebaseRemoteConfig.getInstance().fetchAndActivate()
        repeat(80) { if (!fetch.isComplete) { Thread.sleep(25); ShadowLooper.idleMainLooper() } }
        System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY)
        val activity = Robolectric.buildActivity(WelcomeBackINVSB01Activity::class.java).setup().get()
        ConsentManager.instance = ConsentManager(activity).also {
            it.consentInformation.requestConsentInfoUpdate(activity, ConsentRequestParameters.Builder().build(), {}, {})
        }
        val analytics = FirebaseAnalytics.getInstance(activity)
        val before = analytics.events.size
        ActionCallback(12, activity).invoke(View(activity))
        assertTrue(MyApplication.isAdShowing)
        idle(3000)
        val names = analytics.events.drop(before).map { it.first }.filter { it.startsWith("inter_wcb") }
        assertEquals(listOf("inter_wcb_start_loading", "inter_wcb_loaded", "inter_wcb_showed", "inter_wcb_impression", "inter_wcb_dismissed"), names)
        assertTrue(activity.isFinishing)
        assertFalse(MyApplication.isAdShowing)
        ConsentManager.instance = null
        file.delete()
    }

    @Test
    fun aFailedLoadOrShowReachesTheHostAndLeavesNoAdBehind() {
        val events = ArrayList<String>()
        val tracker = object : AdTracker { override fun track(context: Context, event: String, bundle: Bundle) { events += event } }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val ad = AdLoaderFactory.instance.createNativeLoader(InterstitialAdModel("unit", "it", "load_only", true, false, false), activity.lifecycle, tracker)!!
        MyApplication.isAdShowing = true
        ad.d = DispatchHolder(27, activity, androidx.lifecycle.v0_2(13, null))
        // Nothing loaded: the show is refused and the host goes on.
        ad.t(activity)
        assertEquals("it_show_not_ready", events.last())
        assertFalse(MyApplication.isAdShowing)
        // A failed load marks the ad dropped, so the next load asks again.
        InterstitialLoadListener(ad, activity, false).q(v8.l_2(3, "no fill", "ads"))
        assertEquals("it_fail_load", events.last())
        assertEquals(LoadState.NOT_LOAD, ad.g)
        ad.l(activity)
        idle(200)
        assertEquals(LoadState.LOADED, ad.g)
        ad.l(activity)
        assertEquals("it_load_skipped", events.last())
    }
}

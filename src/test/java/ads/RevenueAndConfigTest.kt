/*
 * Checks three links to outside services under Robolectric. These are ad revenue sent to Adjust,
 * events through the Firebase tracker and its list form, and the splash interstitial read from
 * fetched remote config. clear runs after each test, so the recorded Adjust calls, the event token
 * and the config file property do not carry over between tests.
 */
package ads

import adconfig.AdConfigProvider
import adjust.AdjustTracker
import adsdk.AdapterResponse
import android.os.Bundle
import app.analytics.FirebaseEventTracker
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustEvent
import com.dranevex.shortdrama.watchdrama.dramatv.R
import com.google.android.gms.internal.ads.zw0
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RevenueAndConfigTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun clear() {
        // Adjust.tracked collects every tracked call, so the index-based assertions below depend
        // on it starting empty.
        Adjust.tracked.clear()
        AdjustTracker.eventToken = null
        System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY)
    }

    @Test
    fun revenueGoesToAdjustInUnitsAndTheCustomEventNeedsAToken() {
        // 1,500,000 micros becomes 1.5 in the recorded revenue. No event token is set yet, so
        // single() confirms that only the ad revenue was tracked.
        AdjustTracker.trackRevenue("Inter", AdapterResponse("AdMob"), zw0("USD", 1_500_000))
        val revenue = Adjust.tracked.single() as AdjustAdRevenue
        assertEquals(1.5, revenue.revenue!!, 0.0)
        assertEquals("AdMob", revenue.adRevenueNetwork)
        // With a token set, one call records two items. The first is the ad revenue, with network
        // "unknown" because the response is null. The second is an event carrying 0.25, taken from
        // 250,000.
        AdjustTracker.eventToken = "tok"
        AdjustTracker.trackRevenue("AppOpen", null, zw0("EUR", 250_000))
        assertEquals("unknown", (Adjust.tracked[1] as AdjustAdRevenue).adRevenueNetwork)
        assertEquals(0.25, (Adjust.tracked[2] as AdjustEvent).revenue!!, 0.0)
    }

    @Test
    fun eventTrackerLogsToAnalyticsAndTheListFormForwards() {
        val seen = ArrayList<String>()
        // The list form wraps a real Firebase tracker and a recording one. The recording tracker
        // shows that the event was forwarded, and Firebase's last event shows that it was logged
        // as well.
        val forwarding = FirebaseEventTracker(listOf(FirebaseEventTracker(), object : tracking.AdTracker {
            override fun track(context: android.content.Context, event: String, bundle: Bundle) { seen += event }
        }))
        forwarding.track(context, "splash_open", Bundle())
        assertEquals(listOf("splash_open"), seen)
        assertEquals("splash_open", FirebaseAnalytics.getInstance(context).events.last().first)
    }

    @Test
    fun splashInterstitialIsReadFromFetchedRemoteConfig() {
        val file = File.createTempFile("remote", ".json")
        file.writeText("""{"inter_splash": {"ad_id": "ca-inter", "ad_name": "inter_splash", "is_show": true, "ad_mode": "load_and_show"}}""")
        System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, file.path)
        FirebaseApp.initializeApp(context)
        val config = FirebaseRemoteConfig.getInstance()
        config.setDefaultsAsync(R.xml.remote_config_defaults)
        // Before the fetch, only the bundled defaults apply, and they yield no splash
        // interstitial.
        assertEquals(null, AdConfigProvider.interstitialSplash())
        val fetch = config.fetchAndActivate()
        // Polls up to 80 times, 25 ms apart, running main-looper work until the fetch task
        // completes.
        repeat(80) { if (!fetch.isComplete) { Thread.sleep(25); ShadowLooper.idleMainLooper() } }
        assertTrue(fetch.result)
        val model = AdConfigProvider.interstitialSplash()!!
        assertEquals("ca-inter", model.adId)
        assertEquals("load_and_show", model.adMode)
        assertTrue(model.isAllowedToShow)
        file.delete()
    }
}

/*
 * Checks that the shared factory's version validators decide whether a loader is created. The
 * installed version name is set to "2.0" through Robolectric, then validators are added one at a
 * time, and the returned loader and the tracked events are checked. The validators are cleared in
 * finally because the factory instance is shared across tests.
 */
package ads.loader

import ads.cache.AdCacheEntry
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.interstitial.InterstitialAdModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tracking.AdTracker

@RunWith(RobolectricTestRunner::class)
class AdLoaderFactoryTest {
    @Test
    fun aValidatorListingTheInstalledVersionBlocksEveryLoader() {
        val events = ArrayList<String>()
        val tracker = object : AdTracker { override fun track(context: Context, event: String, bundle: Bundle) { events += event } }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // "2.0" is the version that the validators are compared against.
        shadowOf(activity.packageManager).getInternalMutablePackageInfo(activity.packageName).versionName = "2.0"
        val factory = AdLoaderFactory.instance
        val model = InterstitialAdModel("unit", "it", "load_only", true, false, false)
        // A validator that lists only "1.0" does not match, so the loader is created and
        // "can_show_success" is tracked.
        factory.validators.add(AdCacheEntry(listOf("1.0")))
        try {
            assertNotNull(factory.createInterstitialLoader(model, activity.lifecycle, tracker))
            assertEquals(listOf("can_show_success"), events)
            // Adding a validator that lists "2.0" makes the factory return null, even though the
            // first validator still passes. Two events follow the earlier one.
            factory.validators.add(AdCacheEntry(listOf("1.5", "2.0")))
            assertNull(factory.createInterstitialLoader(model, activity.lifecycle, tracker))
            assertEquals(listOf("can_show_invalid_validator", "it_not_allowed"), events.drop(1))
        } finally {
            factory.validators.clear()
        }
        // A factory whose context is not yet set allows no loader and does not crash.
        assertNull(AdLoaderFactory().createInterstitialLoader(model, activity.lifecycle, tracker))
    }
}

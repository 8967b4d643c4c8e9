/*
 * Builds the app's four kinds of ad loader, and lets each one be built only after the installed
 * app version passes a check against a shared list of validators. Callers must set context, and
 * may fill validators, on the shared instance before calling any create method. Each create method
 * calls isValidVersion first, which logs either a success or an invalid-validator event. Three
 * loaders are built through their constructors. The interstitial loader is instead assembled field
 * by field on the calling side and attached to the given lifecycle.
 */
package ads.loader

import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.Lifecycle
import ads.appopen.AppOpenAdManager
import ads.appopen.AppOpenAdModel
import ads.banner.BannerAdManager
import ads.banner.BannerConfig
import ads.nativead.NativeAdController
import ads.nativead.NativeAdModel
import tracking.AdTracker
import ads.cache.AdCacheEntry
import analytics.track
import app.consent.ConsentManager
import app.interstitial.InterstitialAdModel
import app.interstitial.LoadState
import app.lifecycle.LifecycleObserverAdapter
import com.google.android.gms.internal.ads.InterstitialAdManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Every create method returns null when isValidVersion fails, tracking "<adName>_not_allowed" once
 * context is set, so callers must handle a null loader.
 */
class AdLoaderFactory {
    /**
     * Each entry's versions collection is matched against the installed versionName, and the first
     * match blocks all loaders. An empty list lets every version through.
     */
    @JvmField
    val validators = ArrayList<AdCacheEntry>()
    /**
     * If this is never assigned, isValidVersion returns false without logging anything, so every
     * create method returns null.
     */
    lateinit var context: Context
    lateinit var consentManager: ConsentManager

    fun isValidVersion(tracker: AdTracker): Boolean {
        if (!::context.isInitialized) {
            // Without a context the event cannot be tracked
            return false
        }
        // Ads are blocked when any validator lists the installed app version
        var validVersion = true
        // Example: if the installed version is "2.3.1" and one validator lists ["2.3.0", "2.3.1"],
        // the loop stops at that entry and "can_show_invalid_validator" is logged.
        for (v in validators) {
            val version = try {
                // The package is looked up again on each pass. A null versionName or a missing
                // package both become "unknown", so a validator that lists "unknown" also blocks.
                context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "unknown"
            } catch (e: PackageManager.NameNotFoundException) {
                "unknown"
            }
            if (v.versions.contains(version)) {
                validVersion = false
                break
            }
        }
        // Once context is set, each check logs exactly one of these two events, so every create
        // call adds a can_show event before any not_allowed event.
        if (validVersion) {
            track(tracker, context, "can_show_success")
        } else {
            track(tracker, context, "can_show_invalid_validator")
        }
        return validVersion
    }

    fun createAdLoader(
        lifecycle: Lifecycle,
        model: AppOpenAdModel,
        tracker: AdTracker
    ): AppOpenAdManager? {
        if (!isValidVersion(tracker)) {
            if (::context.isInitialized) track(tracker, context, "${model.adName}_not_allowed")
            return null
        }
        return AppOpenAdManager(lifecycle, model, tracker)
    }

    fun createFeedLoader(
        lifecycle: Lifecycle,
        model: BannerConfig,
        tracker: AdTracker
    ): BannerAdManager? {
        if (!isValidVersion(tracker)) {
            if (::context.isInitialized) track(tracker, context, "${model.name}_not_allowed")
            return null
        }
        return BannerAdManager(lifecycle, model, tracker)
    }

    fun createInterstitialLoader(
        model: InterstitialAdModel,
        lifecycle: Lifecycle,
        tracker: AdTracker
    ): InterstitialAdManager? {
        if (!isValidVersion(tracker)) {
            if (::context.isInitialized) track(tracker, context, "${model.adName}_not_allowed")
            return null
        }
        // After construction, each field is set here, so the loader starts in NOT_LOAD with no
        // listener.
        val loader = InterstitialAdManager(0)
        loader.adModel = model
        loader.adTracker = tracker
        loader.listener = null
        loader.state = LoadState.NOT_LOAD
        // The SupervisorJob keeps one failed child coroutine from cancelling the others, and
        // Dispatchers.Main runs them on the main thread.
        loader.scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        // The loader is registered on the lifecycle before it is returned, so it receives
        // lifecycle callbacks through the adapter.
        lifecycle.addObserver(LifecycleObserverAdapter(4, loader))
        return loader
    }

    fun createRewardLoader(
        owner: Lifecycle,
        model: NativeAdModel,
        tracker: AdTracker
    ): NativeAdController? {
        if (!isValidVersion(tracker)) {
            if (::context.isInitialized) track(tracker, context, "${model.adName}_not_allowed")
            return null
        }
        return NativeAdController(owner, model, tracker)
    }

    companion object {
        /**
         * A default lazy is synchronized, so all callers share one factory along with its context
         * and validators.
         */
        val instance by lazy { AdLoaderFactory() }
    }
}

/*
 * Drives the splash screen. start fetches remote config on the IO dispatcher with a 15-second cap
 * and wires a SplashAdController onto the activity. It then either requests consent info and hands
 * the result to the consent flow, or logs the failure and continues the splash directly.
 * startDelay and cleanup are separate suspend entry points. One starts the loading-text cycle
 * after one second; the other, after 35 seconds, destroys any held ads, cancels the text job and
 * signals a timeout. cleanup only reaches ads if start has already stored the controller in
 * activity.adController.
 */
package app.splash

import app.ui.callback.ActionCallback
import ads.loader.AdLoaderFactory
import analytics.logEvent
import androidx.lifecycle.lifecycleScope
import transport.MultiCallback
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.dranevex.shortdrama.watchdrama.dramatv.ui.splash.SplashActivity
import app.consent.ConsentManager
import handlers.RemoteConfigCancelHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import app.analytics.AdPlacements
import providers.ValueProvider
import remoteconfig.FetchCompleteListener
import app.splash2.SplashAdState as SplashAdController
import ads.appopen.AppOpenAdManager
import com.google.android.gms.internal.ads.InterstitialAdManager
import util.lazyValue

object SplashFlowCoroutine {

    suspend fun start(activity: SplashActivity) {

        // Suspend cho config
        val isConfigValid = withContext(Dispatchers.IO) {
            // A timeout makes withTimeoutOrNull return null, which ?: turns into false, so a slow
            // fetch takes the same else branch as a failed one. The timeout also cancels the inner
            // suspension and fires the cancel handler registered in fetchRemoteConfig.
            withTimeoutOrNull(15000L) { fetchRemoteConfig(activity) } ?: false
        }

        // Khởi tạo engine
        val lifecycle = activity.lifecycle
        val frAdContainer = activity.binding.frAdContainer
        val controller = SplashAdController(0)
        controller.activity = activity
        controller.lifecycle = lifecycle
        controller.container = frAdContainer
        controller.remoteConfig = lazyValue(ValueProvider(12))
        controller.onLoaded = SplashCallback(activity, 0)
        controller.onFailed = SplashCallback(activity, 1)
        // The controller is stored before the config check, so it exists on both branches and
        // cleanup can reach it.
        activity.adController = controller

        if (isConfigValid) {
            val adLoaderFactory = AdLoaderFactory.instance
            val onConsentDone = SplashCallback(activity, 2)
            val action = ActionCallback(11, activity)
            // ConsentManager dùng chung, chỉ tạo một lần (double-checked locking)
            val consentManager = ConsentManager.instance ?: synchronized(ConsentManager) {
                // The second null check inside the lock stops two callers that both saw null from
                // each creating and assigning a separate manager.
                ConsentManager.instance ?: ConsentManager(activity).also { ConsentManager.instance = it }
            }
            adLoaderFactory.consentManager = consentManager
            val consentFlow = com.applovin.impl.r9_2(action, adLoaderFactory, activity, onConsentDone)
            val settings = ConsentDebugSettings.Builder(activity)
                .addTestDeviceHashedId("ABCDEF012345").build()
            val parameters = ConsentRequestParameters.Builder()
                .setConsentDebugSettings(settings).build()
            // The third argument is the UMP success listener and the fourth the failure listener.
            // Both are built around the same consentFlow object.
            consentManager.consentInformation.requestConsentInfoUpdate(
                activity,
                parameters,
                com.applovin.impl.sdk.ad.f_2(6, activity, consentFlow),
                MultiCallback(8, consentFlow)
            )
        } else {
            logEvent(AdPlacements, activity, "fetch_remote_config_failed_or_timeout")
            // On this path no consent request is made and continueSplash receives null.
            activity.continueSplash(null)
        }
    }

    /**
     * Bridges the fetch-and-activate Task into a suspend Boolean. The complete, failure and cancel
     * listeners each get their own FetchCompleteListener holding the same continuation.
     */
    private suspend fun fetchRemoteConfig(activity: SplashActivity): Boolean = suspendCancellableCoroutine { continuation ->
        val remoteConfigManager = activity.remoteConfigManager.value
        try {
            remoteConfigManager.remoteConfig.fetchAndActivate()
                .addOnCompleteListener(FetchCompleteListener(activity, continuation))
                .addOnFailureListener(FetchCompleteListener(activity, continuation))
                .addOnCanceledListener(FetchCompleteListener(activity, continuation))
            // Registered only if the task call above did not throw. Cancellation, such as the
            // 15-second timeout in start, then runs RemoteConfigCancelHandler with the manager.
            continuation.invokeOnCancellation(RemoteConfigCancelHandler(1, remoteConfigManager))
        } catch (e: Exception) {
            e.printStackTrace()
            // The isActive check avoids resuming a continuation that is already cancelled. The
            // empty lambda is resume's onCancellation handler.
            if (continuation.isActive) continuation.resume(false) { }
            logEvent(AdPlacements, activity, "fetch_exception")
        }
    }

    suspend fun startDelay(activity: SplashActivity) {
        delay(1000L)
        // Integer division of a fixed 3-second budget across the texts. With 4 texts each shows
        // 750 ms; with 7 each shows 428 ms.
        val delayPerText = 3000L / activity.loadingTexts.size
        // The job is kept on the activity so cleanup can cancel it. Running in lifecycleScope also
        // ends it when the activity is destroyed.
        activity.textCycleJob = activity.lifecycleScope.launch { SplashTextCycleCoroutine.run(activity, delayPerText) }
    }

    suspend fun cleanup(activity: SplashActivity) {
        delay(35000L)
        // Does nothing if, after 35 seconds, the activity is already finishing or destroyed.
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.adController?.let { engine ->
                (engine.appOpenAd as AppOpenAdManager?)?.destroy()
                // Each ad is destroyed and then its reference cleared, so the controller holds no
                // released ad.
                engine.appOpenAd = null
                (engine.interstitialAd as InterstitialAdManager?)?.destroy()
                engine.interstitialAd = null
            }
            activity.textCycleJob?.cancel()
            activity.onSplashTimeout()
        }
    }
}

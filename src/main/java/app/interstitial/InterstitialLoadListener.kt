/*
 * Handles the two outcomes of an interstitial load by updating the shared InterstitialAdManager.
 * On failure, q marks the holder FAIL_TO_LOAD, tracks an "<adName>_fail_load" event carrying the
 * error's code, message and domain, dismisses the dialog, notifies the host, clears the ad and
 * requests a preload. On success, r stores the new ad, marks it LOADED, tracks "<adName>_loaded",
 * shows it or notifies the host, then registers a full-screen callback on it.
 */
package app.interstitial

import android.app.Activity
import android.content.Context
import android.os.RemoteException
import androidx.core.os.bundleOf
import app.listeners.TaggedCallbackAdapter
import b9.w2_2
import com.google.android.gms.internal.ads.op
import com.google.android.gms.internal.ads.InterstitialAdManager
import f9.i_2
import tracking.AdTracker

class InterstitialLoadListener(
    private val adHolder: InterstitialAdManager,
    private val context: Context,
    private val showWhenLoaded: Boolean
) : g9.b_2() {

    override fun q(error: v8.l_2) {
        adHolder.state = LoadState.FAIL_TO_LOAD
        (adHolder.adTracker as AdTracker).track(
            context,
            (adHolder.adModel as InterstitialAdModel).adName + "_fail_load",
            bundleOf(
                "code" to error.a,
                "message" to error.b,
                "domain" to error.c
            )
        )
        val act = context as Activity
        InterstitialAdManager.dismissDialogLater(adHolder, act)
        (adHolder.listener as InterstitialHost?)?.notifyLoadFailed()
        adHolder.clearAd()
        InterstitialAdManager.preloadAfterShown(adHolder, context)
    }

    override fun r(interstitialAd: Any) {
        (adHolder.interstitialAd as op?)?.b(null)
        adHolder.interstitialAd = interstitialAd as op
        adHolder.state = LoadState.LOADED
        (adHolder.adTracker as AdTracker).track(context, "${(adHolder.adModel as InterstitialAdModel).adName}_loaded")

        // With showWhenLoaded set, the ad is shown at once only if the host exposes an activity; a
        // missing host or activity falls back to the loaded notification, which itself does
        // nothing when there is no host.
        if (showWhenLoaded) {
            val activity = (adHolder.listener as InterstitialHost?)?.activity
            if (activity != null) {
                adHolder.show(activity)
            } else {
                (adHolder.listener as InterstitialHost?)?.notifyLoaded()
            }
        } else {
            (adHolder.listener as InterstitialHost?)?.notifyLoaded()
        }

        val loadedAd = adHolder.interstitialAd as op?
        if (loadedAd != null) {
            val callback = TaggedCallbackAdapter(28, adHolder)
            // Registers the full-screen callback through the ad's remote interface.
            try {
                loadedAd.c?.T1(w2_2(callback))
            } catch (e: RemoteException) {
                // A failed registration is only logged; the ad stays stored and marked LOADED.
                i_2.k("#007 Could not call remote method.", e)
            }
        }

    }
}

package com.google.android.gms.internal.ads

import ads.appopen.AdEventCallback
import android.app.Activity
import android.content.Context
import app.detailfetch.TaskContinuation
import app.interstitial.InterstitialAdModel
import app.interstitial.InterstitialHost
import app.interstitial.InterstitialLoadListener
import app.interstitial.LoadState
import com.google.android.gms.internal.measurement.g4_2
import common.track
import dialog.LoadingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import tracking.AdTracker
import uh.y_2

/**
 * The app's interstitial ad manager: adModel holds its InterstitialAdModel, adTracker its
 * AdTracker, listener its InterstitialHost, loadingDialog the loading dialog, interstitialAd the
 * loaded ad, state the LoadState and scope the scope of its delayed steps. load loads, show shows,
 * clearAd drops the ad. i is a slot that the merged transport callback reads.
 */
class InterstitialAdManager(@JvmField val kind: Int) {
    @JvmField var adModel: Any? = null
    @JvmField var adTracker: Any? = null
    @JvmField var listener: Any? = null
    @JvmField var loadingDialog: Any? = null
    @JvmField var interstitialAd: Any? = null
    @JvmField var state: Any? = LoadState.NOT_LOAD
    @JvmField var scope: Any? = null
    @JvmField var i: Any? = null

    /** Loads an ad unless one is loading or loaded; load_and_show shows it on load. */
    fun load(context: Context) {
        val model = adModel as InterstitialAdModel
        val tracker = adTracker as AdTracker
        val host = listener as InterstitialHost?
        when {
            g4_2.G(context) -> tracker.track(context, "${model.adName}_load_destroy")
            !g4_2.g -> tracker.track(context, "${model.adName}_load_no_net")
            !model.isAllowedToShow -> tracker.track(context, "${model.adName}_load_off")
            state == LoadState.LOADING || (state == LoadState.LOADED && interstitialAd != null) -> {
                tracker.track(context, "${model.adName}_load_skipped")
                return
            }
            else -> {
                val showWhenLoaded = model.adMode.equals("load_and_show", ignoreCase = true)
                if (showWhenLoaded && context is Activity) showDialog(context)
                state = LoadState.LOADING
                tracker.track(context, "${model.adName}_start_loading")
                g9.a_2.a(context, model.adId, v8.g_2(v8.f_2(7)), InterstitialLoadListener(this, context, showWhenLoaded))
                return
            }
        }
        host?.notifyLoadFailed()
    }

    /** Shows the loaded ad behind the loading dialog, one second after the dialog appears. */
    fun show(activity: Activity) {
        val model = adModel as InterstitialAdModel
        val ad = interstitialAd as op?
        if (g4_2.o(activity) || ad == null || state != LoadState.LOADED) {
            (adTracker as AdTracker).track(activity, "${model.adName}_show_not_ready")
            dismissDialogLater(this, activity)
            (listener as InterstitialHost?)?.onAdFailedToShow()
            return
        }
        ad.b(AdEventCallback(this, activity, 1))
        showDialog(activity)
        y_2.l(scope as CoroutineScope, null, TaskContinuation(activity, ad, null, 7) as suspend CoroutineScope.() -> Unit, 3)
    }

    /** Drops the held ad so the next load requests a new one. */
    fun clearAd() {
        (interstitialAd as op?)?.b(null)
        interstitialAd = null
        state = LoadState.NOT_LOAD
    }

    fun destroy() {
        clearAd()
        (loadingDialog as LoadingDialog?)?.takeIf { it.isShowing }?.dismiss()
        loadingDialog = null
        (scope as CoroutineScope?)?.cancel()
    }

    private fun showDialog(activity: Activity) {
        if (g4_2.o(activity)) return
        val dialog = loadingDialog as LoadingDialog? ?: LoadingDialog(activity).also { loadingDialog = it }
        if (!dialog.isShowing) dialog.show()
    }

    companion object {
        /** Dismisses the loading dialog one second from now. */
        @JvmStatic
        fun dismissDialogLater(manager: InterstitialAdManager, activity: Activity) {
            y_2.l(manager.scope as CoroutineScope, null, TaskContinuation(activity, manager, null, 6) as suspend CoroutineScope.() -> Unit, 3)
        }

        /** Loads the next ad when the model asks for a preload after each show. */
        @JvmStatic
        fun preloadAfterShown(manager: InterstitialAdManager, context: Context) {
            if ((manager.adModel as InterstitialAdModel).shouldPreloadAfterShown) manager.load(context)
        }
    }
}

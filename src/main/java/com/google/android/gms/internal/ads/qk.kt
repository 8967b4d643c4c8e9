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
 * The app's interstitial ad manager under an obfuscated name: b_4 holds its InterstitialAdModel,
 * c its AdTracker, d its InterstitialHost, e the loading dialog, f the loaded ad, g the LoadState
 * and h the scope of its delayed steps. l loads, t shows, p drops the ad. i is a slot that the
 * merged transport callback reads.
 */
class qk(@JvmField val kind: Int) {
    @JvmField var b_4: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: Any? = LoadState.NOT_LOAD
    @JvmField var h: Any? = null
    @JvmField var i: Any? = null

    /** Loads an ad unless one is loading or loaded; load_and_show shows it on load. */
    fun l(context: Context) {
        val model = b_4 as InterstitialAdModel
        val tracker = c as AdTracker
        val host = d as InterstitialHost?
        when {
            g4_2.G(context) -> tracker.track(context, "${model.adName}_load_destroy")
            !g4_2.g -> tracker.track(context, "${model.adName}_load_no_net")
            !model.isAllowedToShow -> tracker.track(context, "${model.adName}_load_off")
            g == LoadState.LOADING || (g == LoadState.LOADED && f != null) -> {
                tracker.track(context, "${model.adName}_load_skipped")
                return
            }
            else -> {
                val showWhenLoaded = model.adMode.equals("load_and_show", ignoreCase = true)
                if (showWhenLoaded && context is Activity) showDialog(context)
                g = LoadState.LOADING
                tracker.track(context, "${model.adName}_start_loading")
                g9.a_2.a(context, model.adId, v8.g_2(v8.f_2(7)), InterstitialLoadListener(this, context, showWhenLoaded))
                return
            }
        }
        host?.notifyLoadFailed()
    }

    /** Shows the loaded ad behind the loading dialog, one second after the dialog appears. */
    fun t(activity: Activity) {
        val model = b_4 as InterstitialAdModel
        val ad = f as op?
        if (g4_2.o(activity) || ad == null || g != LoadState.LOADED) {
            (c as AdTracker).track(activity, "${model.adName}_show_not_ready")
            a(this, activity)
            (d as InterstitialHost?)?.onAdFailedToShow()
            return
        }
        ad.b(AdEventCallback(this, activity, 1))
        showDialog(activity)
        y_2.l(h as CoroutineScope, null, TaskContinuation(activity, ad, null, 7) as suspend CoroutineScope.() -> Unit, 3)
    }

    /** Drops the held ad so the next load requests a new one. */
    fun p() {
        (f as op?)?.b(null)
        f = null
        g = LoadState.NOT_LOAD
    }

    fun destroy() {
        p()
        (e as LoadingDialog?)?.takeIf { it.isShowing }?.dismiss()
        e = null
        (h as CoroutineScope?)?.cancel()
    }

    private fun showDialog(activity: Activity) {
        if (g4_2.o(activity)) return
        val dialog = e as LoadingDialog? ?: LoadingDialog(activity).also { e = it }
        if (!dialog.isShowing) dialog.show()
    }

    companion object {
        /** Dismisses the loading dialog one second from now. */
        @JvmStatic
        fun a(k: qk, activity: Activity) {
            y_2.l(k.h as CoroutineScope, null, TaskContinuation(activity, k, null, 6) as suspend CoroutineScope.() -> Unit, 3)
        }

        /** Loads the next ad when the model asks for a preload after each show. */
        @JvmStatic
        fun b(k: qk, context: Context) {
            if ((k.b_4 as InterstitialAdModel).shouldPreloadAfterShown) k.l(context)
        }
    }
}

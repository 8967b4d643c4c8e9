/*
 * Receives the result of one load request that AppOpenAdManager.loadAd starts and writes it back
 * into that manager. On failure, q notifies the listener, logs the error and sets FAILED. On
 * success, r swaps in the new ad, stamps the time that isAdAvailable measures from, sets LOADED
 * and attaches a TaggedCallbackAdapter. When showAfterLoad is set, r shows the ad through the
 * listener's activity.
 */
package ads.appopen

import android.content.Context
import android.os.RemoteException
import app.listeners.TaggedCallbackAdapter
import b9.w2_2
import com.google.android.gms.internal.ads.mh_2
import common.track
import f9.i_2
import java.util.Date
import v8.l_2
import v8.u_2

class AdLoadListener(
    val manager: AppOpenAdManager,
    val context: Context,
    val showAfterLoad: Boolean
) : g9.b_2() {

    override fun q(loadAdError: l_2) {
        manager.listener?.onAdFailedToLoad()
        manager.callback?.logEvent(
            context,
            "${manager.adModel.adName}_fail_load",
            u_2.g(
                arrayOf(
                    "code" to loadAdError.a,
                    "message" to loadAdError.b,
                    "domain" to loadAdError.c
                )
            )
        )
        // FAILED is not LOADING, so loadAd's _load_skipped check does not block a retry.
        manager.state = LoadState.FAILED
        // The loading dialog that loadAd opened for load-and-show closes with the failure.
        if (showAfterLoad) manager.loadingDialog?.let { if (it.isShowing) it.dismiss() }
    }

    override fun r(ad: Any) {
        val appOpenAd = ad as mh_2
        val old = manager.appOpenAd
        val adName = manager.adModel.adName
        val callback = manager.callback

        // Empties the previous ad's b.a slot, the one showAd fills with AdEventCallback, before
        // that ad is dropped.
        old?.b?.a = null
        manager.appOpenAd = appOpenAd
        manager.loadTimeMillis = Date().time
        callback?.track(context, "${adName}_loaded")
        manager.state = LoadState.LOADED

        manager.appOpenAd?.apply {
            val paidEventListener = TaggedCallbackAdapter(25, manager)
            // A RemoteException is only logged, and the ad stays LOADED.
            try {
                a.t0(w2_2(paidEventListener))
            } catch (e: RemoteException) {
                i_2.k("#007 Could not call remote method.", e)
            }
        }

        if (showAfterLoad) {
            val act = manager.listener?.activity

            // With no activity from the listener the ad stays loaded. It is logged as
            // _activity_null instead of shown.
            if (act != null) {
                manager.showAd(act)
            } else {
                callback?.track(context, "${adName}_activity_null")
                manager.listener?.onAdNotAvailable()
            }
        }
    }
}

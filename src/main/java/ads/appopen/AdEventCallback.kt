package ads.appopen

import android.app.Activity
import app.interstitial.InterstitialAdModel
import app.interstitial.InterstitialHost
import com.google.android.gms.internal.ads.qk
import common.track
import tracking.AdTracker
import v8.a_2
import v8.u_2

// Kind 0 serves the app open ad manager, any other kind the interstitial one.
class AdEventCallback(
    val owner: Any,
    val activity: Activity,
    val kind: Int
) : ka.e_2(15) {

    /**
     * For kind 0 the tracker is nullable and tracking is skipped when it is absent.
     */
    override fun l() {
        when (kind) {
            0 -> {
                val g = owner as AppOpenAdManager
                val adName = g.adModel.adName
                val callback = g.callback
                callback?.track(activity, "${adName}_clicked")
            }
            else -> {
                // For other kinds, owner must be a qk whose c is an AdTracker and whose b_4 is an
                // InterstitialAdModel. The casts throw otherwise, including when c is null.
                val k = owner as qk
                val callback = k.c as AdTracker
                val info = k.b_4 as InterstitialAdModel
                callback.track(activity, "${info.adName}_clicked")
            }
        }
    }

    override fun m() {
        when (kind) {
            0 -> {
                val g = owner as AppOpenAdManager
                val model = g.adModel
                val adName = model.adName
                val callback = g.callback
                val act = activity

                // The listener hears of the dismissal before reset clears the ad. reset sets the
                // state back to NOT_LOAD, which loadAd needs; while appOpenAd is still set, loadAd
                // returns without requesting.
                g.listener?.onAdDismissed()
                callback?.track(act, "${adName}_dismissed")
                g.reset()

                // The preload reuses the activity the ad was shown on, so LOAD_AND_SHOW mode can
                // show again from here.
                if (model.shouldPreloadAfterShown) {
                    g.loadAd(act)
                }
            }
            else -> {
                val k = owner as qk
                val callback = k.c as AdTracker
                val adName = (k.b_4 as InterstitialAdModel).adName
                val inter = k

                inter.p()
                val act = activity
                qk.b(inter, act)
                callback.track(act, "${adName}_dismissed")

                // d may be null, so the host is optional here.
                val adListener = inter.d as InterstitialHost?
                adListener?.onAdDismissed()
            }
        }
    }

    override fun n(adError: a_2) {
        when (kind) {
            0 -> {
                val g = owner as AppOpenAdManager
                val callback = g.callback
                val act = activity
                val adName = g.adModel.adName

                g.listener?.onAdFailedToShow()
                callback?.logEvent(
                    act,
                    "${adName}_failed_show",
                    u_2.g(
                        arrayOf(
                            "code" to adError.a,
                            "message" to adError.b,
                            "domain" to adError.c
                        )
                    )
                )
                // reset drops the ad that failed to show, so a later loadAd fetches a fresh one
                // instead of retrying it.
                g.reset()
                g.startLoadingDialog(act)
            }
            else -> {
                val k = owner as qk
                val adListener = k.d as InterstitialHost?
                val act = activity

                adListener?.onAdFailedToShow()
                qk.a(k, act)
                k.p()
                qk.b(k, act)

                val tracker = k.c as AdTracker
                val info = k.b_4 as InterstitialAdModel
                tracker.logEvent(
                    act,
                    "${info.adName}_fail_show",
                    u_2.g(
                        arrayOf(
                            "code" to adError.a,
                            "message" to adError.b,
                            "domain" to adError.c
                        )
                    )
                )
            }
        }
    }

    override fun o() {
        when (kind) {
            0 -> {
                val g = owner as AppOpenAdManager
                val adName = g.adModel.adName
                val callback = g.callback
                callback?.track(activity, "${adName}_impression")
            }
            else -> {
                val k = owner as qk
                val callback = k.c as AdTracker
                val info = k.b_4 as InterstitialAdModel
                callback.track(activity, "${info.adName}_impression")
            }
        }
    }

    override fun p() {
        when (kind) {
            0 -> {
                val g = owner as AppOpenAdManager
                val adName = g.adModel.adName
                val callback = g.callback
                val act = activity
                callback?.track(act, "${adName}_showed")
                // Any pending loadJob is cancelled and a new one is scheduled on this activity.
                g.startLoadingDialog(act)
            }
            else -> {
                val k = owner as qk
                val adListener = k.d as InterstitialHost?
                val act = activity
                adListener?.onAdShowed()
                qk.a(k, act)
                val callback = k.c as AdTracker
                val info = k.b_4 as InterstitialAdModel
                callback.track(act, "${info.adName}_showed")
            }
        }
    }
}

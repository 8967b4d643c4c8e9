/*
 * Routes the events of one shown ad to the manager that showed it: the kind picks the branch, and
 * owner is cast to that branch's manager type. AppOpenAdManager.showAd installs this object with
 * kind 0. Each of the five overrides logs an event named from adName plus a fixed suffix. In the
 * app-open branch, tracking is skipped when callback is null. In the other branch, the tracker and
 * model are cast and must be present. The dismiss and show-failure paths also clear the manager's
 * ad state, so a later load or show starts from empty.
 */
package ads.appopen

import android.app.Activity
import app.interstitial.InterstitialAdModel
import app.interstitial.InterstitialHost
import com.google.android.gms.internal.ads.InterstitialAdManager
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
     * Logs <adName>_clicked. adName is nullable, so a null name yields the event "null_clicked"
     * through Kotlin's string template.
     */
    override fun l() {
        when (kind) {
            0 -> {
                val manager = owner as AppOpenAdManager
                val adName = manager.adModel.adName
                val callback = manager.callback
                callback?.track(activity, "${adName}_clicked")
            }
            else -> {
                // For other kinds, owner must be an InterstitialAdManager whose adTracker is an
                // AdTracker and whose adModel is an InterstitialAdModel. The casts throw otherwise,
                // including when adTracker is null.
                val manager = owner as InterstitialAdManager
                val callback = manager.adTracker as AdTracker
                val info = manager.adModel as InterstitialAdModel
                callback.track(activity, "${info.adName}_clicked")
            }
        }
    }

    override fun m() {
        when (kind) {
            0 -> {
                val manager = owner as AppOpenAdManager
                val model = manager.adModel
                val adName = model.adName
                val callback = manager.callback

                // The listener hears of the dismissal before reset clears the manager. reset also
                // returns state to NOT_LOAD, so the reload below does not stop at loadAd's
                // _load_skipped check for LOADING.
                manager.listener?.onAdDismissed()
                callback?.track(activity, "${adName}_dismissed")
                manager.reset()

                // The reload gets the activity as its context. In LOAD_AND_SHOW mode, loadAd
                // therefore also opens the loading dialog, and the new ad is shown once it loads.
                if (model.shouldPreloadAfterShown) {
                    manager.loadAd(activity)
                }
            }
            else -> {
                val manager = owner as InterstitialAdManager
                val callback = manager.adTracker as AdTracker
                val adName = (manager.adModel as InterstitialAdModel).adName

                // The ad is cleared and the preload is requested before the dismissal is tracked.
                // The host is notified last.
                manager.clearAd()
                InterstitialAdManager.preloadAfterShown(manager, activity)
                callback.track(activity, "${adName}_dismissed")

                // listener may be null, so the host is optional here.
                val adListener = manager.listener as InterstitialHost?
                adListener?.onAdDismissed()
            }
        }
    }

    /**
     * The error's a, b and c fields are logged as code, message and domain. The app-open branch
     * names the event _failed_show and the other branch names it _fail_show.
     */
    override fun n(adError: a_2) {
        when (kind) {
            0 -> {
                val manager = owner as AppOpenAdManager
                val callback = manager.callback
                val adName = manager.adModel.adName

                manager.listener?.onAdFailedToShow()
                callback?.logEvent(
                    activity,
                    "${adName}_failed_show",
                    u_2.g(
                        arrayOf(
                            "code" to adError.a,
                            "message" to adError.b,
                            "domain" to adError.c
                        )
                    )
                )
                // reset dismisses and drops the loading dialog, and then startLoadingDialog
                // launches a new loadJob for this activity. No job is launched if the activity is
                // finishing or destroyed.
                manager.reset()
                manager.startLoadingDialog(activity)
            }
            else -> {
                val manager = owner as InterstitialAdManager
                val adListener = manager.listener as InterstitialHost?

                adListener?.onAdFailedToShow()
                // The host is told of the failure first. The dialog helper, the clear and the
                // preload follow, and the failure is tracked last with the error's code, message
                // and domain.
                InterstitialAdManager.dismissDialogLater(manager, activity)
                manager.clearAd()
                InterstitialAdManager.preloadAfterShown(manager, activity)

                val tracker = manager.adTracker as AdTracker
                val info = manager.adModel as InterstitialAdModel
                tracker.logEvent(
                    activity,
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

    /**
     * Logs <adName>_impression. It does nothing else in either branch.
     */
    override fun o() {
        when (kind) {
            0 -> {
                val manager = owner as AppOpenAdManager
                val adName = manager.adModel.adName
                val callback = manager.callback
                callback?.track(activity, "${adName}_impression")
            }
            else -> {
                val manager = owner as InterstitialAdManager
                val callback = manager.adTracker as AdTracker
                val info = manager.adModel as InterstitialAdModel
                callback.track(activity, "${info.adName}_impression")
            }
        }
    }

    /**
     * Logs <adName>_showed. The app-open branch then runs the same startLoadingDialog step as the
     * show-failure path.
     */
    override fun p() {
        when (kind) {
            0 -> {
                val manager = owner as AppOpenAdManager
                val adName = manager.adModel.adName
                val callback = manager.callback
                callback?.track(activity, "${adName}_showed")
                manager.startLoadingDialog(activity)
            }
            else -> {
                // The host hears onAdShowed before the dialog helper runs and before the event is
                // tracked.
                val manager = owner as InterstitialAdManager
                val adListener = manager.listener as InterstitialHost?
                adListener?.onAdShowed()
                InterstitialAdManager.dismissDialogLater(manager, activity)
                val callback = manager.adTracker as AdTracker
                val info = manager.adModel as InterstitialAdModel
                callback.track(activity, "${info.adName}_showed")
            }
        }
    }
}

/*
 * Forwards a native ad's events to its controller. A failed load resets the state to NOT_LOAD,
 * tells the listener and schedules a retry, while impressions and clicks are only logged.
 */
package com.google.ads.mediation

import ads.nativead.AdLoadState
import ads.nativead.NativeAdController
import android.content.Context
import com.google.android.gms.ads.AdListener

/** Kind 1: the native ad's events; a failed load is reported and retried. */
class e_2(val kind: Int, val controller: NativeAdController, val context: Context) : AdListener() {
    override fun onAdFailedToLoad(error: v8.l_2) {
        controller.state = AdLoadState.NOT_LOAD
        // Event names take the config's adName as prefix, e.g. adName "native_home" gives
        // "native_home_fail_load".
        controller.eventLogger?.logEvent(
            context, controller.config.adName + "_fail_load", mapOf("code" to error.a, "message" to error.b)
        )
        controller.listener?.onFailed()
        NativeAdController.scheduleRetry(controller, context)
    }

    override fun onAdImpression() {
        controller.eventLogger?.logEvent(context, controller.config.adName + "_impression")
    }

    override fun onAdClicked() {
        controller.eventLogger?.logEvent(context, controller.config.adName + "_clicked")
    }
}

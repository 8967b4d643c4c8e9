package com.applovin.impl

import ads.nativead.NativeAdController
import android.content.Context
import android.view.View
import android.view.ViewGroup

/** Kind 1: the close button of a collapsible native ad takes the ad out of its container. */
class ua_2(
    val controller: NativeAdController,
    val context: Context,
    val adView: View,
    val parent: ViewGroup,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        parent.removeView(adView)
        controller.eventLogger?.logEvent(context, controller.config.adName + "_close")
    }
}

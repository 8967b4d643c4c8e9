// Stand-in for AppLovin's mediation ad-view listener (see com/applovin/sdk/AppLovinHandOns.kt).
package com.applovin.mediation.adapters

import android.util.Log
import com.applovin.sdk.AppLovinAd

open class AppLovinAdapterAdViewListener {
    companion object {
        @JvmStatic fun a(listener: AppLovinAdapterAdViewListener, ad: AppLovinAd) { Log.i("AppLovin", "ad view loaded $ad") }
    }
}

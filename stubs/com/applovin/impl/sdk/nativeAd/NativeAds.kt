// Stand-in for AppLovin's native ad and its loader, obfuscated name (see com/applovin/sdk/AppLovinHandOns.kt).
package com.applovin.impl.sdk.nativeAd

import android.util.Log

open class AppLovinNativeAdImpl

open class b_2 {
    companion object {
        @JvmStatic fun e(loader: b_2, ad: AppLovinNativeAdImpl) { Log.i("AppLovin", "native ad $ad") }
    }
}

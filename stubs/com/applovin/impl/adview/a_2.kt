// Stand-in for AppLovin's ad view controller, obfuscated name (see com/applovin/sdk/AppLovinHandOns.kt):
// touches, web views and ads handed to it are logged.
package com.applovin.impl.adview

import android.util.Log
import android.view.MotionEvent
import android.webkit.WebView
import com.applovin.sdk.AppLovinAd

open class a_2 {
    companion object {
        @JvmStatic fun a(view: a_2, event: MotionEvent) { Log.i("AppLovin", "ad view touch ${event.action}") }
        @JvmStatic fun t(view: a_2, webView: WebView) { Log.i("AppLovin", "ad view web view $webView") }
        @JvmStatic fun p(view: a_2, ad: AppLovinAd) { Log.i("AppLovin", "ad view ad $ad") }
    }
}

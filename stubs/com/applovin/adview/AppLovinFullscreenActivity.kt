// Stand-in for AppLovin's full-screen ad activity (see com/applovin/sdk/AppLovinHandOns.kt).
package com.applovin.adview

import android.app.Activity
import android.util.Log
import com.applovin.impl.n2_2

/**
 * Unlike AppLovin's activity, which shows the ad it is started for, this activity has no body and
 * shows nothing; both hand-ons only log.
 */
open class AppLovinFullscreenActivity : Activity() {
    companion object {
        @JvmStatic fun c(activity: AppLovinFullscreenActivity, delayMs: Long) { Log.i("AppLovin", "fullscreen delay $delayMs") }
        @JvmStatic fun a(activity: AppLovinFullscreenActivity, presenter: n2_2) { Log.i("AppLovin", "fullscreen presenter $presenter") }
    }
}

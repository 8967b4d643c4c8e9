// Obfuscated merged click listener (R8 placed it in this package); case 7 is the no-internet
// screen's Retry: once the network is back it reopens the app from the splash screen.
package com.applovin.mediation.nativeAds

import android.app.Activity
import android.content.Intent
import android.view.View
import com.dranevex.shortdrama.watchdrama.dramatv.ui.splash.SplashActivity
import util.AppUtils

class a_2(val kind: Int, val target: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        val activity = target as Activity
        if (AppUtils.isNetworkAvailable(activity)) {
            activity.startActivity(Intent(activity, SplashActivity::class.java))
            activity.finish()
        }
    }
}

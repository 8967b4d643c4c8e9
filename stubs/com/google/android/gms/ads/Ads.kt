// Stand-in for the Google Mobile Ads SDK (not served), public names. With the obfuscated names in
// v8, w8, g9, ka, b9, f9, adclient, adsdk and com.google.android.gms.internal.ads it makes a plain
// ad service: every load succeeds on the main looper with no network, a full-screen ad reports
// shown, impression, its paid event, then dismissed, and native ads and banners show a plain
// placeholder.
package com.google.android.gms.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(error: v8.l_2) {}
    open fun onAdImpression() {}
    open fun onAdClicked() {}
    open fun onAdClosed() {}
}

interface MediaContent

class VideoController {
    abstract class VideoLifecycleCallbacks { open fun onVideoEnd() {} }
    var callbacks: VideoLifecycleCallbacks? = null; private set
    /** Takes the remote video controller; the stand-in plays no video. */
    fun b(binder: Any?) {}
    fun a(callbacks: VideoLifecycleCallbacks?) { this.callbacks = callbacks }
}

/** The stand-in's ad traffic: loads and full-screen shows, answered on the main looper. */
object AdService {
    private val main = Handler(Looper.getMainLooper())
    fun post(run: () -> Unit) { main.post(run) }

    /** Shows a full-screen ad: shown, impression, its paid event, then dismissed (the stand-in closes at once). */
    fun showFullScreen(activity: Activity, callback: ka.e_2?, ad: adclient.RemoteAdBinder?) = post {
        if (activity.isFinishing || activity.isDestroyed) {
            callback?.n(v8.a_2(1, "The activity is gone.", DOMAIN)); return@post
        }
        callback?.p(); callback?.o(); ad?.reportPaid(); callback?.m()
    }

    const val DOMAIN = "com.google.android.gms.ads"
}

// Stand-in for Google Mobile Ads load callbacks and the interstitial ad, obfuscated names (see
// com.google.android.gms.ads.Ads.kt).
package g9

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdService
import com.google.android.gms.internal.ads.op

/** AdLoadCallback: q on failure, r with the loaded ad. */
abstract class b_2 {
    open fun q(error: v8.l_2) {}
    open fun r(ad: Any) {}
}

/** InterstitialAd. */
abstract class a_2 {
    /** Sets the full-screen content callback. */
    abstract fun b(callback: ka.e_2?)
    /** Shows the ad. */
    abstract fun c(activity: Activity)

    companion object {
        /** Loads an interstitial ad. */
        @JvmStatic
        fun a(context: Context, adUnitId: String, request: v8.g_2, callback: b_2) = AdService.post { callback.r(op(adUnitId)) }
    }
}

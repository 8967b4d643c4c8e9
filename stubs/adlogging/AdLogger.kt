// Stand-in for the Google Mobile Ads SDK logger, renamed (see com.google.android.gms.ads.Ads.kt).
package adlogging

import android.util.Log

object AdLogger {
    @JvmStatic fun logException(message: String, e: Throwable?) { Log.w("Ads", message, e) }
}

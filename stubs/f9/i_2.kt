// Stand-in for the Google Mobile Ads SDK logger, obfuscated name (see
// com.google.android.gms.ads.Ads.kt): writes to the Android log.
package f9

import android.util.Log

object i_2 {
    private const val TAG = "Ads"
    @JvmStatic fun c(message: String) { Log.d(TAG, message) }
    @JvmStatic fun f(message: String, e: Throwable?) { Log.w(TAG, message, e) }
    @JvmStatic fun i(message: String, e: Throwable?) { Log.e(TAG, message, e) }
    @JvmStatic fun k(message: String, e: Throwable?) { Log.w(TAG, message, e) }
}

/** The SDK's executors: a for background work, b for the start-up. */
object b_2 {
    @JvmField val a: java.util.concurrent.Executor = java.util.concurrent.Executors.newSingleThreadExecutor()
    @JvmField val b: java.util.concurrent.Executor = java.util.concurrent.Executors.newSingleThreadExecutor()
}

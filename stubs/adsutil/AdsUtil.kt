// Stand-in for Google Mobile Ads utilities, renamed: the background executor and the SDK log.
package adsutil

import android.util.Log
import java.util.concurrent.Executor
import java.util.concurrent.Executors

object AdExecutors {
    @JvmField val background: Executor = Executors.newCachedThreadPool()
}

object AdLog {
    @JvmStatic fun warn(message: String) { Log.w("Ads", message) }
    @JvmStatic fun error(message: String, error: Throwable?) { Log.e("Ads", message, error) }
}

package handlers

import android.util.Log

/** Kind 1: the splash's config fetch was given up (timeout); the late result is left to the config. */
class RemoteConfigCancelHandler(val kind: Int, val target: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        Log.w("RemoteConfig", "fetch given up: $cause")
    }
}

package remote

import android.util.Log

/**
 * Logs failures of reads from other processes.
 */
object RemoteLog {
    @JvmStatic
    fun error(message: String, error: Throwable) {
        Log.e("RemoteLog", message, error)
    }
}

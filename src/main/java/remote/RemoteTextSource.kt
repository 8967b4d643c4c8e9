package remote

import android.os.RemoteException

/**
 * Text read from another process, which may fail with a [RemoteException].
 */
interface RemoteTextSource {
    @Throws(RemoteException::class)
    fun readText(): String?
}

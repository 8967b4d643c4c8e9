// Stand-in for Google datatransport's backend request and upload scheduler, merged under one
// renamed name: a request (url, API key, payload) and the scheduling of a transport context,
// which here is recorded in the log.
package runtime

import android.util.Log
import contexts.TransportTarget

open class TransportItem(@JvmField val url: Any?, @JvmField val attribute: Any?, @JvmField val payload: Any?) {
    open fun schedule(target: TransportTarget, attempt: Int, force: Boolean) {
        Log.d("TransportItem", "schedule ${target.backendName} attempt $attempt force $force")
    }
}

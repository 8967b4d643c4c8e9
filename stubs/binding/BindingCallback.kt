// Stand-ins for the Google Play services client's connection callback and client
// (BaseGmsClient): a successful binding requests the remote service, a failed one goes to the
// failure listener.
package binding

import com.google.android.gms.common.ConnectionResult

interface BindingCallback {
    fun onBindingResult(result: ConnectionResult)
}

abstract class ServiceClient {
    @JvmField var failureListener: FailureListener? = null

    abstract fun getRemoteService(accountAccessor: Any?, scopes: Set<*>)
    open fun getScopes(): Set<*> = emptySet<Any>()

    fun interface FailureListener {
        fun onConnectionFailed(result: ConnectionResult)
    }
}

// Stand-in for Google Mobile Ads' remote ad interface and response info, renamed (see
// com.google.android.gms.ads.Ads.kt).
package adclient

import android.os.RemoteException

class ResponseInfoParcel(val adSourceName: String?)

/** The remote side of a loaded full-screen ad: it takes the paid-event listener. */
class RemoteAdBinder {
    var paidListener: b9.w2_2? = null; private set
    @Throws(RemoteException::class) fun t0(listener: b9.w2_2) { paidListener = listener }
    @Throws(RemoteException::class) fun T1(listener: b9.w2_2) { paidListener = listener }
    @Throws(RemoteException::class) fun loadResponseInfo(): ResponseInfoParcel? = ResponseInfoParcel(null)
    @Throws(RemoteException::class) fun fetchResponseInfo(): ResponseInfoParcel? = ResponseInfoParcel(null)
}

// Stand-in for Google Mobile Ads' remote ad interface and response info, renamed (see
// com.google.android.gms.ads.Ads.kt).
package adclient

import android.os.RemoteException
import com.google.android.gms.internal.ads.zw0

class ResponseInfoParcel(val adSourceName: String?)

/** The remote side of a loaded full-screen ad: it takes the paid-event listener and tells it what a show earned. */
class RemoteAdBinder(private val adUnitId: String) {
    var paidListener: b9.w2_2? = null; private set
    @Throws(RemoteException::class) fun t0(listener: b9.w2_2) { paidListener = listener }
    @Throws(RemoteException::class) fun T1(listener: b9.w2_2) { paidListener = listener }
    @Throws(RemoteException::class) fun loadResponseInfo(): ResponseInfoParcel? = ResponseInfoParcel(null)
    @Throws(RemoteException::class) fun fetchResponseInfo(): ResponseInfoParcel? = ResponseInfoParcel(null)
    /** A show's paid event: the stand-in prices it at 1,000 micros (USD) per character of the ad unit id. */
    fun reportPaid() = paidListener?.a?.onPaidEvent(zw0("USD", 1_000L * adUnitId.length))
}

/*
 * Reports paid ad revenue to Adjust. It divides the ad value's b member by one million and sends
 * the result as an ad-revenue record named after the ad source. When eventToken is set, it also
 * sends the same revenue as a separate event.
 */
package adjust

import adsdk.AdapterResponse

import android.util.Log

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustEvent
import com.google.android.gms.internal.ads.zw0

object AdjustTracker {
    @JvmField
    var eventToken: String? = null

    @JvmStatic
    fun trackRevenue(tag: String, responseInfo: AdapterResponse?, adValue: zw0?) {
        val token = eventToken
        // adValue!! runs before the try block, so a null adValue throws out of this method instead
        // of being logged.
        val currency = adValue!!.a
        try {
            val adName = (if (responseInfo == null) null else responseInfo.adSourceName) ?: "unknown"
            val revenueMicros = adValue.b
            // Example: b = 2_500_000 gives a revenue of 2.5.
            val revenue = revenueMicros / 1_000_000.0

            Log.d("AdjustTracking", "[$tag] adName=$adName - revenue=$revenue $currency")

            val revenueEvent = AdjustAdRevenue("admob_sdk").apply {
                setRevenue(revenue, currency)
                setAdRevenueNetwork(adName)
            }
            Adjust.trackAdRevenue(revenueEvent)

            // The ad-revenue record above is always sent. Only this extra event needs a non-empty
            // token; without one, an error is logged.
            if (!token.isNullOrEmpty()) {
                AdjustEvent(token).apply {
                    setRevenue(revenue, currency)
                    Adjust.trackEvent(this)
                }
                return
            }
            Log.e("AdjustTracking", "Empty Adjust event token for $tag")
        } catch (error: Exception) {
            Log.e("AdjustTracking", "Revenue tracking error $tag: ${error.localizedMessage}", error)
        }
    }
}

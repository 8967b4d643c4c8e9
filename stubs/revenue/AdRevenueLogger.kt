// Stand-in for the ads SDK's revenue logging, renamed: records a paid event in the log.
package revenue

import android.util.Log
import com.google.android.gms.internal.ads.zw0

object AdRevenueLogger {
    @JvmStatic
    fun logPaidEvent(format: String, adapter: String?, value: zw0?) {
        Log.d("AdRevenue", "$format paid ${value?.b} ${value?.a} via $adapter")
    }
}

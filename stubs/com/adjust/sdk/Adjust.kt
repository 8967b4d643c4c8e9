// Stand-in for the Adjust attribution SDK: it records the events and ad revenue it is given, in
// memory and in the log; nothing leaves the machine.
package com.adjust.sdk

import android.util.Log

class AdjustEvent(val eventToken: String) {
    var revenue: Double? = null; private set
    var currency: String? = null; private set
    fun setRevenue(revenue: Double, currency: String?) { this.revenue = revenue; this.currency = currency }
}

class AdjustAdRevenue(val source: String) {
    var revenue: Double? = null; private set
    var currency: String? = null; private set
    var adRevenueNetwork: String? = null; private set
    fun setAdRevenueNetwork(network: String?) { adRevenueNetwork = network }
    fun setRevenue(revenue: Double, currency: String?) { this.revenue = revenue; this.currency = currency }
}

object Adjust {
    /** Everything tracked, oldest first. */
    @JvmStatic val tracked = ArrayList<Any>()

    @JvmStatic fun trackEvent(event: AdjustEvent) = record(event, "event ${event.eventToken} ${event.revenue} ${event.currency}")

    @JvmStatic fun trackAdRevenue(revenue: AdjustAdRevenue) =
        record(revenue, "ad revenue ${revenue.source} ${revenue.revenue} ${revenue.currency} ${revenue.adRevenueNetwork}")

    private fun record(item: Any, text: String) {
        synchronized(tracked) { tracked += item }
        Log.i("Adjust", text)
    }
}

// Stand-in for Google Mobile Ads' ResponseInfo, AdapterResponseInfo and OnPaidEventListener,
// renamed (see com.google.android.gms.ads.Ads.kt).
package adsdk

import adclient.ResponseInfoParcel
import com.google.android.gms.internal.ads.zw0

class AdapterResponse(val adSourceName: String?)

class AdResponse(parcel: ResponseInfoParcel?) {
    val loadedAdapter: AdapterResponse? = parcel?.let { AdapterResponse(it.adSourceName) }
}

fun interface PaidEventListener { fun onPaidEvent(adValue: zw0?) }

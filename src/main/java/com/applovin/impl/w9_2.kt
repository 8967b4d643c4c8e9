package com.applovin.impl

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.qs

/** Kind 9: hands a loaded native ad to the function in c. */
class w9_2(val a: Any?, val b: Any?, val c: Any?, val kind: Int) : NativeAd.OnNativeAdLoadedListener {
    @Suppress("UNCHECKED_CAST")
    override fun onNativeAdLoaded(ad: NativeAd) {
        (c as (qs) -> Unit)(ad as qs)
    }
}

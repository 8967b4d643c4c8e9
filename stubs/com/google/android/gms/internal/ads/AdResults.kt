// Stand-in for Google Mobile Ads internals, obfuscated names (see com.google.android.gms.ads.Ads.kt):
// a load's result holder (uo1, s80) and the results put in it (ax0 loaded, da1 failed), the
// callbacks of a load (d81) and of a preloaded ad (c00), the ad loader (ht) and the loader's
// retry decision (o_2, ExoPlayer's LoadErrorAction).
package com.google.android.gms.internal.ads

import android.content.Context
import adload.AdLoadCallback
import adresult.LoadedAd
import com.google.android.exoplayer2.upstream.Loader
import com.google.android.gms.ads.AdService

open class uo1 {
    @JvmField var value: Any? = null
    fun m1(result: Any?) { value = result }
}

class s80 : uo1()

class ax0(@JvmField val kind: Int, @JvmField val ad: Any?)

class da1(@JvmField val message: String?, @JvmField val code: Int)

interface d81 {
    fun c(result: Any?)
    fun t(error: Throwable)
}

interface c00 {
    fun j(adIndex: Int, ad: String, network: String, fromPreload: Boolean)
}

/** Loads an ad: it succeeds on the main looper. */
class ht(private val kind: Int, private val context: Context, private val details: Any?) {
    fun o(callback: AdLoadCallback) = AdService.post { callback.onAdLoaded(LoadedAd(details)) }
}

class o_2(@JvmField val action: Loader.LoadErrorAction)

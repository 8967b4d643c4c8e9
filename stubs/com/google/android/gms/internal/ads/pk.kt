// Stand-in for Google Mobile Ads' internal flags, obfuscated names (see
// com.google.android.gms.ads.Ads.kt): lk is one flag with its default, pk and pl hold the flags
// that the start-up and ad-load paths read, rq is the request-configuration parcel handed to the
// settings service. No flags are fetched, so every flag keeps its default.
package com.google.android.gms.internal.ads

import android.content.Context

/** A flag; q() gives its value, which here is its default. */
class lk(private val default: Any) {
    fun q(): Any = default
}

/** The start-up flags: uc starts the SDK on a background thread, vc loads ads on one. */
object pk {
    @JvmField val uc = lk(false)
    @JvmField val vc = lk(false)

    /** Loads the flags for the context; the stand-in has no flag source, so the defaults stay. */
    @JvmStatic
    fun a(context: Context) {}
}

/** Client switches read before the start-up and load flags: a and b pick the start-up executor, j the load one. */
object pl {
    @JvmField val a = lk(false)
    @JvmField val b = lk(false)
    @JvmField val j = lk(false)
}

/** Request configuration parcel (its defaults). */
class rq

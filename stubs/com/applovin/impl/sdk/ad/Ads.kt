// Stand-in for AppLovin ad internals under obfuscated names (see ../AppLovin.kt).
package com.applovin.impl.sdk.ad

import android.util.Log

open class e_2

object b_2 {
    /** Hands the value on to the ad; the stand-in records it and returns it. */
    @JvmStatic fun a(ad: e_2, value: com.applovin.impl.h5_2?): Any? { Log.i("AppLovin", "value $value for $ad"); return value }
}

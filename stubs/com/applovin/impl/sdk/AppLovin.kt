// Stand-in for AppLovin SDK internals under obfuscated names (not served): the app's callbacks
// hand events on to them, and the stand-in records each in the log. No network.
package com.applovin.impl.sdk

import android.util.Log

/** An SDK event source: b_2 listens, a_2 is an event. */
open class c_2 {
    open class a_2
    fun interface b_2 { fun a(event: a_2) }
}

open class d_2 {
    companion object {
        @JvmStatic fun b(target: d_2, event: c_2.a_2) { Log.i("AppLovin", "event $event for $target") }
    }
}

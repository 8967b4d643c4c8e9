// Stand-in for the AppLovin-shaded OkHttp utilities (see ../OkHttp.kt).
package com.applovin.shadow.okhttp3.internal

import com.applovin.shadow.okhttp3.Call
import com.applovin.shadow.okhttp3.EventListener

object Util {
    /** The event listener for a call: the same listener for every call. */
    @JvmStatic fun a(listener: EventListener, call: Call): EventListener = listener
}

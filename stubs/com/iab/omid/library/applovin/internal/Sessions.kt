// Stand-ins for OMID internals (bundled in AppLovin's SDK): b_2 tells registered listeners when ad
// sessions become active or inactive, c_2 holds the active ad sessions, d_2.a_2 is the listener.
package com.iab.omid.library.applovin.internal

import com.iab.omid.library.applovin.adsession.a_2 as AdSession

class b_2 private constructor() {
    private val listeners = ArrayList<d_2.a_2>()

    fun a(listener: d_2.a_2) { listeners.add(listener) }
    fun e() = listeners.forEach { it.a(true) }
    fun f() = listeners.forEach { it.a(false) }

    companion object {
        private val instance = b_2()

        @JvmStatic
        fun g() = instance
    }
}

class c_2 private constructor() {
    val sessions = ArrayList<AdSession>()

    fun a(): Collection<AdSession> = sessions

    companion object {
        private val instance = c_2()

        @JvmStatic
        fun c() = instance
    }
}

class d_2 {
    interface a_2 {
        fun a(active: Boolean)
    }
}

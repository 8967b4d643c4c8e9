// Stand-in for OMID's view-tree walker (the measurement SDK bundled in AppLovin's SDK): it only
// keeps whether it runs. h() starts, g() pauses, j() stops.
package com.iab.omid.library.applovin.walking

class TreeWalker private constructor() {
    var running = false
        private set

    fun h() { running = true }
    fun g() { running = false }
    fun j() { running = false }

    companion object {
        private val instance = TreeWalker()

        @JvmStatic
        fun getInstance() = instance
    }
}

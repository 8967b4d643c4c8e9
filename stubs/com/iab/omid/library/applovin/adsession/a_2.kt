// Stand-in for an OMID ad session (bundled in AppLovin's SDK); d() is its publisher, which takes the
// device volume.
package com.iab.omid.library.applovin.adsession

class a_2 {
    val publisher = Publisher()

    fun d() = publisher

    class Publisher {
        var volume = 0f
            private set

        fun a(volume: Float) { this.volume = volume }
    }
}

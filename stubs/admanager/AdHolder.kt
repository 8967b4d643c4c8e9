// Stand-in for a Google Mobile Ads ad holder, renamed: its listener hears S() when the ad is ready.
package admanager

class AdHolder {
    fun interface Listener { fun S() }
    @JvmField var listener: Listener? = null
}

// Stand-in for Google Mobile Ads' load callback, renamed.
package adload

abstract class AdLoadCallback {
    open fun onAdLoaded(ad: Any) {}
}

// Stand-in for a Google Mobile Ads mediation native-ad adapter: its callback reports impressions
// and clicks.
package mediation

class NativeAdAdapter {
    interface Callback {
        fun reportAdImpression()
        fun reportAdClicked()
    }
    @JvmField var callback: Callback? = null
}

// Stand-in for the Google Mobile Ads SDK native ad views (see com.google.android.gms.ads.Ads.kt).
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.MediaContent

abstract class NativeAd {
    fun interface OnNativeAdLoadedListener { fun onNativeAdLoaded(ad: NativeAd) }
}

class MediaView(context: Context) : FrameLayout(context) {
    var mediaContent: MediaContent? = null; private set
    fun setMediaContent(v: MediaContent?) { mediaContent = v }
}

/** Holds the asset views the app registers and the ad bound to them; a layout may have it as its root. */
class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var headlineView: View? = null; private set
    fun setHeadlineView(v: View?) { headlineView = v }
    var bodyView: View? = null; private set
    fun setBodyView(v: View?) { bodyView = v }
    var iconView: View? = null; private set
    fun setIconView(v: View?) { iconView = v }
    var callToActionView: View? = null; private set
    fun setCallToActionView(v: View?) { callToActionView = v }
    var advertiserView: View? = null; private set
    fun setAdvertiserView(v: View?) { advertiserView = v }
    var priceView: View? = null; private set
    fun setPriceView(v: View?) { priceView = v }
    var storeView: View? = null; private set
    fun setStoreView(v: View?) { storeView = v }
    var starRatingView: View? = null; private set
    fun setStarRatingView(v: View?) { starRatingView = v }
    var mediaView: MediaView? = null; private set
    fun setMediaView(v: MediaView?) { mediaView = v }
    var nativeAd: NativeAd? = null; private set
    fun setNativeAd(v: NativeAd?) { nativeAd = v }
    /** The view's remote side: L3 puts media content on the media view. */
    class Delegate(private val view: NativeAdView) { fun L3(content: MediaContent?) { view.mediaView?.setMediaContent(content) } }
    @JvmField val b: Delegate? = Delegate(this)
}

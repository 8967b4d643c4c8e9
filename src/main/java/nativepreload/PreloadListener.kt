package nativepreload

import ads.NativeAdManager

/** Records whether a preload loaded; [kind] 1 is the full-screen intro ad, 0 the after-interstitial one. */
class PreloadListener(val manager: NativeAdManager, val context: android.content.Context, val kind: Int) :
    ads.nativead.LoadListener {
    override fun onLoaded() = set(true)

    override fun onFailed() = set(false)

    private fun set(loaded: Boolean) {
        if (kind == 1) manager.fullIntroLoaded = loaded else manager.afterInterIntroLoaded = loaded
    }
}

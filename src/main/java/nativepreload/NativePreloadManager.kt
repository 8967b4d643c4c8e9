package nativepreload

import ads.nativead.AdLoadState
import ads.nativead.NativeAdController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * The native ads preloaded for the intro screens, one slot each, shared by the screens that fill
 * and show them. Preloads follow the app's life, not a screen's: [preloadLifecycle] stays resumed.
 */
class NativePreloadManager private constructor() : LifecycleOwner {
    var intro1Native: NativeAdController? = null
    var isIntro1Used = false
    var introFullNative: NativeAdController? = null
    var introFullStatus = AdLoadState.NOT_LOAD
    var afterInterIntroNative: NativeAdController? = null
    var afterInterIntroStatus = AdLoadState.NOT_LOAD

    private val registry by lazy { LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED } }
    override val lifecycle: Lifecycle get() = registry
    val preloadLifecycle: Lifecycle get() = registry

    companion object {
        private val instance = NativePreloadManager()

        @JvmStatic
        fun getInstance() = instance
    }
}

/** Records how a preload ended; [kind] 1 is the full-screen intro ad, 0 the after-interstitial one. */
class PreloadListener(val manager: NativePreloadManager, val context: android.content.Context, val kind: Int) :
    ads.nativead.LoadListener {
    override fun onLoaded() = set(AdLoadState.LOADED)

    override fun onFailed() = set(AdLoadState.NOT_LOAD)

    private fun set(state: AdLoadState) {
        if (kind == 1) manager.introFullStatus = state else manager.afterInterIntroStatus = state
    }
}

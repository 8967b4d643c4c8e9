package ads

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import ads.nativead.LoadListener
import ads.nativead.NativeAdController

/**
 * The native ads preloaded on one screen for a later one, app-wide: a controller slot per
 * placement, with its flags. The preloads live on the process's lifecycle, not a screen's.
 */
class NativeAdManager : LifecycleOwner {
    @JvmField val lifecycleHolder: Lifecycle = ProcessLifecycleOwner.get().lifecycle
    override val lifecycle: Lifecycle get() = lifecycleHolder

    /** Shown full screen after the splash (key BUNDLE_NATIVE_AFTER_INTER_SPLASH). */
    @JvmField var afterInterSplashAd: NativeAdController? = null
    @JvmField var afterInterSplashLoaded = false
    @JvmField var afterInterSplashShown = false
    @JvmField var afterInterIntroAd: NativeAdController? = null
    @JvmField var afterInterIntroLoaded = false
    @JvmField var fullIntroAd: NativeAdController? = null
    @JvmField var fullIntroLoaded = false
    /** The first intro page's ad, preloaded by the language screen; onboarding shows it unless used. */
    @JvmField var introAd: NativeAdController? = null
    @JvmField var isIntro1Used = false
    @JvmField var languageAd: NativeAdController? = null
    /** The language screen's child ad, preloaded by the first-run language screen. */
    @JvmField var languageChildAd: NativeAdController? = null
    @JvmField var languageChildLoaded = false
    @JvmField var dropController: NativeAdController? = null
    @JvmField var isDropLoaded = false

    companion object {
        private val single by lazy { NativeAdManager() }

        @JvmField val holder = this

        @JvmStatic fun getInstance() = single
    }
}

/**
 * Hears a preload of the manager's slot picked by kind: 0 after-splash, 1 and 2 language drop
 * (L1, L2), 3 intro, 4 language child. A load marks the after-splash ad loaded; a failure empties
 * the slot, so no screen shows a failed preload.
 */
class NativeAdListener(val manager: NativeAdManager, val activity: Activity, val kind: Int) : LoadListener {
    override fun onLoaded() {
        if (kind == 0) manager.afterInterSplashLoaded = true
    }

    override fun onFailed() {
        when (kind) {
            0 -> manager.afterInterSplashAd = null
            1, 2 -> manager.dropController = null
            3 -> manager.introAd = null
            else -> manager.languageChildAd = null
        }
    }
}

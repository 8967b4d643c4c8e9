package tasks

import ads.AdType
import app.splash2.SplashAdState
import com.dranevex.shortdrama.watchdrama.dramatv.ui.splash.SplashActivity

/**
 * Kind 2: loads the splash ads that the parsed configs ask for, then hands on the type of the
 * full-screen ad that is loading (onLoaded), or none (onFailed).
 */
class SplashActionRunnable(val kind: Int, val state: SplashAdState, val activity: SplashActivity) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        if (state.nativeConfig != null) state.loadSplash(AdType.NATIVE)
        if (state.bannerConfig != null) state.loadSplash(AdType.BANNER)
        state.loadSplash(AdType.INTERSTITIAL)
        state.loadSplash(AdType.APP_OPEN)
        val loaded = when {
            state.interstitialAd != null -> AdType.INTERSTITIAL
            state.appOpenAd != null -> AdType.APP_OPEN
            else -> null
        }
        ((if (loaded != null) state.onLoaded else state.onFailed) as (Any?) -> Unit)(loaded)
        return Unit
    }
}

/*
 * Runs one of two launch steps chosen by kind, casting target to the type that step needs: a
 * NativeFullActivity for kind 3 and a SplashAction for kind 4. Any other kind does nothing, and
 * scope is never used.
 */
package app.detailfetch

import ads.NativeAdManager
import com.dranevex.shortdrama.watchdrama.dramatv.ui.splash.NativeFullActivity
import databinding.NativeFullBinding
import functions.SplashAction
import kotlinx.coroutines.CoroutineScope

/** Kind 3: shows the preloaded native ad that the full-screen native screen's key names; kind 4: runs the splash step. */
class LaunchStepCoroutine(val target: Any, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            3 -> {
                val activity = target as NativeFullActivity
                val manager = NativeAdManager.getInstance()
                // A key that matches none of the three gives null, so nothing is shown. Only the
                // after-inter-splash ad sets its manager flag as shown, through also.
                val ad = when (activity.screenKey) {
                    "BUNDLE_NATIVE_AFTER_INTER_SPLASH" -> manager.afterInterSplashAd.also { manager.afterInterSplashShown = true }
                    "BUNDLE_NATIVE_AFTER_INTER_INTRO" -> manager.afterInterIntroAd
                    "BUNDLE_NATIVE_FULL_INTRO" -> manager.fullIntroAd
                    else -> null
                }
                ad?.container = (activity.binding as NativeFullBinding).frAdContainer
                ad?.show(activity)
            }
            4 -> (target as SplashAction).invoke()
        }
    }
}

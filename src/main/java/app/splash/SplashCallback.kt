package app.splash

import com.dranevex.shortdrama.watchdrama.dramatv.ui.splash.SplashActivity

/**
 * The splash's hand-ons, by kind: 0 a splash ad loaded (the value is its type), 1 none loaded,
 * 2 consent is settled and the ads are set up.
 */
class SplashCallback(val activity: SplashActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> activity.continueSplash(value)
            1 -> activity.continueSplash(null)
            else -> SplashStepAction(activity, 2).invoke()
        }
    }
}

package ads

import app.interstitial.InterstitialHost
import com.dranevex.shortdrama.watchdrama.dramatv.MyApplication

/**
 * Kind 27: the welcome-back interstitial's host. When the ad is dismissed or fails to show, the ad
 * flag is cleared and the screen's flow goes on (onDone).
 */
class AdDismissCallback(val kind: Int, val activity: Any?, val onDone: () -> Any?) : InterstitialHost {
    override fun onAdDismissed() {
        MyApplication.isAdShowing = false
        onDone()
    }

    override fun onAdFailedToShow() = onAdDismissed()
}

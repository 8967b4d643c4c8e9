package app.splash

import ads.AdType
import com.dranevex.shortdrama.watchdrama.dramatv.ui.splash.SplashActivity
import kotlinx.coroutines.delay

object SplashTextCycleAdCoroutine {

    /**
     * Same resumable loop, but it finishes with the adLoader passed at launch, not
     * activity.loadedAd.
     */
    suspend fun run(activity: SplashActivity, pt: Long, adLoader: AdType) {
        val min: Int = activity.textIndex
        val max: Int = activity.loadingTexts.size
        for (i in min until max) {
            activity.textIndex = i
            val bindingCycle = activity.binding
            bindingCycle.tvAds.text = activity.loadingTexts[i]
            delay(pt)
        }

        activity.onTextsFinished(adLoader)
    }
}

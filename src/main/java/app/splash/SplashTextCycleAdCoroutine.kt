package app.splash

import ads.AdType
import com.dranevex.shortdrama.watchdrama.dramatv.ui.splash.SplashActivity
import kotlinx.coroutines.delay

object SplashTextCycleAdCoroutine {

    /**
     * Same resumable loop, but it finishes with the adType passed at launch, not
     * activity.loadedAd.
     */
    suspend fun run(activity: SplashActivity, delayPerText: Long, adType: AdType) {
        val min: Int = activity.textIndex
        val max: Int = activity.loadingTexts.size
        for (i in min until max) {
            activity.textIndex = i
            activity.binding.tvAds.text = activity.loadingTexts[i]
            delay(delayPerText)
        }

        activity.onTextsFinished(adType)
    }
}

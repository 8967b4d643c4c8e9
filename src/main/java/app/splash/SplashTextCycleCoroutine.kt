/*
 * Shows each loading text from activity.textIndex onward, one per delayPerText. It saves the index
 * before each text, so a relaunch resumes where a cancelled run stopped, then passes
 * activity.loadedAd to onTextsFinished.
 */
package app.splash

import com.dranevex.shortdrama.watchdrama.dramatv.ui.splash.SplashActivity
import kotlinx.coroutines.delay

object SplashTextCycleCoroutine {

    suspend fun run(activity: SplashActivity, delayPerText: Long) {
        val min: Int = activity.textIndex
        val max: Int = activity.loadingTexts.size
        for (i in min until max) {
            activity.textIndex = i
            activity.binding.tvAds.text = activity.loadingTexts[i]
            delay(delayPerText)
        }

        activity.onTextsFinished(activity.loadedAd)
    }
}

package com.dranevex.shortdrama.watchdrama.dramatv.ui.welcomeback

import adconfig.AdConfigProvider
import ads.AdType
import ads.appopen.AdMode
import ads.loader.AdLoaderFactory
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.analytics.AdPlacements
import app.drama.data.DramaHolder

/**
 * The screen shown when the app comes back to the front. Its app-open ad listener
 * (app.drama.data.DramaHolder) closes it once the ad is not available, fails or is dismissed.
 */
class WelcomeBackINVSB01Activity : AppCompatActivity() {
    /** The ad the continue button shows: the app-open ad for APP_OPEN, else the "inter_wcb" interstitial. */
    var adPlacement: AdType? = null

    /** Loads the app-open ad and shows it on this screen; without one the screen closes. */
    fun showAppOpen(view: View) {
        val model = AdConfigProvider.appOpenSplash()?.copy(adMode = AdMode.LOAD_AND_SHOW.value)
        val manager = model?.let { AdLoaderFactory.instance.createAdLoader(lifecycle, it, AdPlacements.tracker) }
        if (manager == null) finish() else manager.also { it.listener = DramaHolder(17, this) }.loadAd(this)
    }
}

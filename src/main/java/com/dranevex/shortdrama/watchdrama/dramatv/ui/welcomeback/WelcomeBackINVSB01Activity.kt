package com.dranevex.shortdrama.watchdrama.dramatv.ui.welcomeback

import adconfig.AdConfigProvider
import ads.AdType
import ads.appopen.AdMode
import ads.loader.AdLoaderFactory
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.analytics.AdPlacements
import app.drama.data.DramaHolder
import app.ui.callback.ActionCallback
import com.dranevex.shortdrama.watchdrama.dramatv.R
import extensions.setOnSafeClickListener

/**
 * The screen shown when the app comes back to the front. Its app-open ad listener
 * (app.drama.data.DramaHolder) closes it once the ad is not available, fails or is dismissed.
 */
class WelcomeBackINVSB01Activity : AppCompatActivity() {
    /** The ad the continue button shows: the app-open ad for APP_OPEN, else the "inter_wcb" interstitial. */
    var adPlacement: AdType? = null

    override fun attachBaseContext(base: Context) =
        super.attachBaseContext(ui.components.BaseActivity.savedLanguageContext(base))

    /** Continue shows the return ad (ActionCallback case 12), which closes the screen when it is over. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome_back)
        findViewById<View>(R.id.tvContinue).setOnSafeClickListener(ActionCallback(12, this))
    }

    /** Loads the app-open ad and shows it on this screen; without one the screen closes. */
    fun showAppOpen(view: View) {
        val model = AdConfigProvider.appOpenSplash()?.copy(adMode = AdMode.LOAD_AND_SHOW.value)
        val manager = model?.let { AdLoaderFactory.instance.createAdLoader(lifecycle, it, AdPlacements.tracker) }
        if (manager == null) finish() else manager.also { it.listener = DramaHolder(17, this) }.loadAd(this)
    }
}

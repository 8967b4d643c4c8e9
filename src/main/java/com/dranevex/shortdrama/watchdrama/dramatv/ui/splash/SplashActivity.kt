package com.dranevex.shortdrama.watchdrama.dramatv.ui.splash

import ads.AdType
import ads.appopen.AppOpenAdListener
import ads.appopen.AppOpenAdManager
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.interstitial.InterstitialHost
import app.splash.SplashInvSb1BindingInflater
import app.splash.SplashFlowCoroutine
import app.splash.SplashResumeObserver
import app.splash.SplashStepAction
import app.splash2.SplashAdState
import auth.AuthViewModel
import base.BindingActivity
import com.dranevex.shortdrama.watchdrama.dramatv.R
import com.dranevex.shortdrama.watchdrama.dramatv.ui.language.LanguageStartINVSB01Activity
import com.google.android.gms.internal.ads.InterstitialAdManager
import databinding.SplashInvSb1Binding
import functions.SplashAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import repository.RemoteConfig

/**
 * The launcher screen: it fetches Remote Config, settles consent and loads the splash ads
 * (SplashFlowCoroutine, SplashStepAction), cycles the loading texts in tvAds, then opens the
 * after-splash native ad or the first-run language screen.
 */
class SplashActivity : BindingActivity<SplashInvSb1Binding>(SplashInvSb1BindingInflater) {
    lateinit var loadingTexts: Array<String>

    /** The text the cycle shows now; a later cycle goes on from it. */
    var textIndex = 0
    var textCycleJob: Job? = null

    /** The splash ad that has loaded, if any. */
    var loadedAd: AdType? = null

    /** The splash's ad state and loaders, set by SplashFlowCoroutine. */
    @JvmField var adController: SplashAdState? = null
    val remoteConfigManager = lazy { RemoteConfig() }

    override fun initView() {
        loadingTexts = resources.getStringArray(R.array.splash_loading_texts)
        // The start-up set-up: Remote Config's app data gives the API base URL, then the device signs in.
        ViewModelProvider(this)[AuthViewModel::class.java]
        lifecycleScope.launch { SplashFlowCoroutine.start(this@SplashActivity) }
        lifecycleScope.launch { SplashFlowCoroutine.cleanup(this@SplashActivity) }
    }

    /** Consent and the splash ads are settled: the texts cycle, then the splash goes on with the ad's type. */
    fun continueSplash(ad: Any?) {
        loadedAd = ad as AdType?
        lifecycleScope.launch { SplashFlowCoroutine.startDelay(this@SplashActivity) }
    }

    /** The loaded splash ad, if any, shows before the next step (the managers' show calls). */
    fun onTextsFinished(ad: AdType?) {
        loadedAd = ad
        when (ad) {
            AdType.INTERSTITIAL -> (adController!!.interstitialAd as InterstitialAdManager).also { it.listener = afterAd }.show(this)
            AdType.APP_OPEN -> (adController!!.appOpenAd as AppOpenAdManager).also { it.listener = afterAd }.showAd(this)
            else -> SplashStepAction(this, 1).invoke()
        }
    }

    /** Hears the end of the splash ad (dismissed, failed to show or not available); the splash goes on. */
    private val afterAd = object : InterstitialHost, AppOpenAdListener {
        override fun onAdDismissed() { SplashStepAction(this@SplashActivity, 1).invoke() }
        override fun onAdFailedToShow() = onAdDismissed()
        override fun onAdNotAvailable() = onAdDismissed()
        override fun getActivity(): Activity? = null
    }

    /** Runs the action on the next ON_RESUME (at once when the screen is already resumed). */
    fun runOnResume(lifecycle: Lifecycle, action: SplashAction) {
        lifecycle.addObserver(SplashResumeObserver(this, lifecycle, action))
    }

    fun openActivity(target: Class<*>, extras: Bundle?) {
        startActivity(Intent(this, target).apply { extras?.let(::putExtras) })
    }

    /** Opens the first-run language screen and closes the splash. */
    fun openNextScreen() {
        startActivity(Intent(this, LanguageStartINVSB01Activity::class.java))
        finish()
    }

    fun onSplashTimeout() = openNextScreen()
}

package com.dranevex.shortdrama.watchdrama.dramatv.ui.splash

import ads.AdType
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.splash.SplashInvSb1BindingInflater
import app.splash.SplashResumeObserver
import app.splash.SplashTextCycleCoroutine
import com.dranevex.shortdrama.watchdrama.dramatv.R
import functions.SplashAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The launcher screen: it cycles the loading texts in tvAds, then opens the first-run language
 * screen.
 */
class SplashActivity : AppCompatActivity() {
    val binding by lazy { SplashInvSb1BindingInflater(layoutInflater) }

    lateinit var loadingTexts: Array<String>

    /** The text the cycle shows now; a later cycle goes on from it. */
    var textIndex = 0
    var textCycleJob: Job? = null

    /** The splash ad that has loaded, if any. */
    var loadedAd: AdType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        loadingTexts = resources.getStringArray(R.array.splash_loading_texts)
        // 3000 ms spread over the texts.
        textCycleJob = lifecycleScope.launch { SplashTextCycleCoroutine.run(this@SplashActivity, 3000L / loadingTexts.size) }
    }

    fun onTextsFinished(ad: AdType?) {
        loadedAd = ad
        openNextScreen()
    }

    /** Runs the action on the next ON_RESUME (at once when the screen is already resumed). */
    fun runOnResume(lifecycle: Lifecycle, action: SplashAction) {
        lifecycle.addObserver(SplashResumeObserver(this, lifecycle, action))
    }

    fun openActivity(target: Class<*>, extras: Bundle?) {
        startActivity(Intent(this, target).apply { extras?.let(::putExtras) })
    }

    /** Opens the first-run language screen (named, as that screen does not build yet) and closes the splash. */
    fun openNextScreen() {
        startActivity(Intent().setClassName(this, "com.dranevex.shortdrama.watchdrama.dramatv.ui.language.LanguageStartINVSB01Activity"))
        finish()
    }

    fun onSplashTimeout() = openNextScreen()
}

/*
 * Runs the first-launch language picker: a list of languages with a hidden done button, a native
 * ad above it, and preloads for the screens that follow. The LiveData list and search query,
 * adapter item callbacks and the done button each hand their value to a LanguageStartActions built
 * with a different number. Every ad step takes the L1 or the L2 variant from
 * pickerViewModel.isFilterOn(), and the preloaded loaders are stored on the shared NativeAdManager
 * instance, which onDestroy partly clears. initData reads remote config into the picker view model
 * and timer view model, and counts app launches in shared preferences.
 */
package com.dranevex.shortdrama.watchdrama.dramatv.ui.language

import app.language.LanguageAdapter
import app.language2.LanguageStartActions
import app.language2.LanguageStartDelayedShow
import ads.NativeAdListener
import dialog.LoadingDialog
import util.readonly.AdLoaderFactoryHolder
import ads.createNativeAdUnit
import adconfig.AdConfigProvider.getIntroNativeUnit
import adconfig.AdConfigProvider.getRewardLanguageChildL1Model as languageChildNativeL1
import adconfig.AdConfigProvider.getRewardLanguageChildL2Model as languageChildNativeL2
import adconfig.AdConfigProvider.remoteConfig
import app.analytics.AdPlacements.tracker as eventLogger
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.edit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BindingActivity as BaseActivity
import com.google.android.gms.internal.ads.jb_2
import com.google.android.gms.internal.measurement.r4_2
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.gson.GsonBuilder
import com.dranevex.shortdrama.watchdrama.dramatv.MyApplication
import sg.b_2 as ActivityComponentHolder
import databinding.LanguageStartBinding
import extensions.setOnSafeClickListener as setSafeClickListener
import ug.b_2 as GeneratedComponentProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ads.NativeLoadMode
import app.ads.config.NativeAdConfig as NativeAdSettings
import ads.NativeAdManager as NativePreloader
import reflect.TypeReference
import config.LanguageConfig as LanguageScreenConfig
import timer.TimerAdViewModel
import util.AppUtils.logEvent as logAdEvent
import app.languagepicker.LanguagePickerViewModel

class LanguageStartINVSB01Activity :
    BaseActivity<LanguageStartBinding>(LanguageStartBinding::inflate), GeneratedComponentProvider {

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Set in onCreate from the component holder and cleared in destroyComponentState.
     */
    var savedStateHandleHolder: jb_2? = null

    /**
     * Volatile so the double-checked creation in componentHolder publishes the finished object to
     * other threads.
     */
    @Volatile
    var component: ActivityComponentHolder? = null

    var isAdCancelButtonClicked: Boolean = false

    var isPaused: Boolean = false
    @get:JvmName("isScreenResumed")
    var isResumed = false

    /**
     * Monitor for componentHolder only; the ad preloads lock the preloader instance instead.
     */
    val componentLock = Any()
    var hasInjected = false

    /**
     * ComponentActivity runs context-available listeners during onCreate; the flag only records
     * that the first run happened.
     */
    init {
        addOnContextAvailableListener {
            if (!hasInjected) {
                hasInjected = true
            }
        }
    }

    /**
     * Created through defaultViewModelProviderFactory below, so it uses the wrapped factory.
     */
    val timerAdViewModel: TimerAdViewModel by lazy {
        ViewModelProvider(this)[TimerAdViewModel::class.java]
    }

    val adapter: LanguageAdapter by lazy {
        LanguageAdapter()
    }

    val pickerViewModel: LanguagePickerViewModel by viewModels()

    /** Shown while the ad gate runs before the choice is saved. */
    val loadingDialog by lazy { LoadingDialog(this) }
    /**
     * These three flags are only declared here; nothing in this class reads or writes them.
     */
    var hasLoadedChildAd = false
    var hasLoadedPreDropAd = false
    var hasLoadedDropAd = false
    /**
     * Holds the incremented launch count that initData writes back.
     */
    var appOpenCount = 0

    /**
     * finishAffinity also finishes the activities below this one in the task that share its
     * affinity, so back leaves the app instead of returning.
     */
    override fun onBackAction() {
        finishAffinity()
    }

    override fun b(): Any {
        return componentHolder().b()
    }

    /**
     * Both viewModels() and ViewModelProvider(this) take their default factory from this property,
     * so pickerViewModel and timerAdViewModel are built through the wrapped factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = r4_2.t(this, super.defaultViewModelProviderFactory)

    override fun initView() {
        // The done button starts hidden; the list and its callbacks are wired next.
        binding.ivDone.visibility = View.INVISIBLE
        // Saves the choice and opens onboarding.
        binding.ivDone.setSafeClickListener(LanguageStartActions(this, 2))
        binding.rvLanguage.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvLanguage.adapter = adapter
        // With no item animator, rebinding a changed row redraws it at once instead of running a
        // change animation.
        binding.rvLanguage.itemAnimator = null
        adapter.loader = {
            LanguageStartActions(this, 3).invoke(it)
        }
    }

    override fun observeData() {
        // Each emitted language list is passed to action 0.
        pickerViewModel.languages.observe(this) {
            LanguageStartActions(this, 0).invoke(it)
        }
        // distinctUntilChanged drops a query equal to the previous one, so action 1 runs only on a
        // real change.
        pickerViewModel.searchQuery.distinctUntilChanged().observe(this) {
            LanguageStartActions(this, 1).invoke(it)
        }
        // Called after both observers are attached.
        pickerViewModel.applySelection(null, null)
    }

    override fun loadAds() {
        // Both branches match except for the flag given to createNativeAdUnit (true here, false
        // below) and the _l1/_l2 event names. A missing or empty native_language value, or JSON
        // that Gson cannot parse, leaves settings null and logs the ..._null event.
        if (pickerViewModel.isFilterOn()) {
            val activityLifecycle = lifecycle
            val container = binding.frAdMainContainer
            val settingsJson = remoteConfig().getString("native_language")
            val settings: NativeAdSettings? = if (settingsJson.length > 0) {
                try {
                    GsonBuilder().create().fromJson<NativeAdSettings>(settingsJson, TypeReference(NativeAdSettings::class.java).type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
            val adUnit = if (settings != null) createNativeAdUnit(settings, NativeLoadMode.INIT, true) else null
            if (adUnit == null) {
                logAdEvent(eventLogger, this, "na_lang_init_l1_null")
            } else {
                // load starts inside apply, before the container is set and show is called. A null
                // factory result logs the ..._pro_null event and nothing is shown.
                val loader = AdLoaderFactoryHolder.instance().createRewardLoader(activityLifecycle, adUnit, eventLogger)
                    ?.apply { load(this@LanguageStartINVSB01Activity) }
                if (loader == null) {
                    logAdEvent(eventLogger, this, "na_lang_init_l1_pro_null")
                } else {
                    loader.container = container
                    loader.show(this)
                }
            }
        } else {
            val activityLifecycle = lifecycle
            val container = binding.frAdMainContainer
            val settingsJson = remoteConfig().getString("native_language")
            val settings: NativeAdSettings? = if (settingsJson.length > 0) {
                try {
                    GsonBuilder().create().fromJson<NativeAdSettings>(settingsJson, TypeReference(NativeAdSettings::class.java).type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
            val adUnit = if (settings != null) createNativeAdUnit(settings, NativeLoadMode.INIT, false) else null
            if (adUnit == null) {
                logAdEvent(eventLogger, this, "na_lang_init_l2_null")
            } else {
                val loader = AdLoaderFactoryHolder.instance().createRewardLoader(activityLifecycle, adUnit, eventLogger)
                    ?.apply { load(this@LanguageStartINVSB01Activity) }
                if (loader == null) {
                    logAdEvent(eventLogger, this, "na_lang_init_l2_pro_null")
                } else {
                    loader.container = container
                    loader.show(this)
                }
            }
        }

        // Preload the native ad of the intro screen
        if (pickerViewModel.isFilterOn()) {
            val preloader = NativePreloader.getInstance()
            // The monitor is held while the loader is created, given its listener, started and
            // stored, so no other block locking the same instance sees introAd half set up.
            synchronized(preloader) {
                val adUnit = getIntroNativeUnit(true)
                if (adUnit == null) {
                    logAdEvent(eventLogger, this, "pre_na_intro1_l1_null")
                } else {
                    val loader = AdLoaderFactoryHolder.instance().createRewardLoader(preloader.lifecycle, adUnit, eventLogger)
                    if (loader == null) {
                        logAdEvent(eventLogger, this, "pre_pro_na_intro1_l1_null")
                    } else {
                        // The listener gets the shared preloader, not only this activity.
                        loader.listener = NativeAdListener(preloader, this, 3)
                        loader.load(this)
                        preloader.introAd = loader
                    }
                }
            }
        } else {
            val preloader = NativePreloader.getInstance()
            synchronized(preloader) {
                val adUnit = getIntroNativeUnit(false)
                if (adUnit == null) {
                    logAdEvent(eventLogger, this, "pre_na_intro1_l2_null")
                } else {
                    val loader = AdLoaderFactoryHolder.instance().createRewardLoader(preloader.lifecycle, adUnit, eventLogger)
                    if (loader == null) {
                        logAdEvent(eventLogger, this, "pre_pro_na_intro1_l2_null")
                    } else {
                        loader.listener = NativeAdListener(preloader, this, 3)
                        loader.load(this)
                        preloader.introAd = loader
                    }
                }
            }
        }

        // Preload the native ad of the language child screen
        if (pickerViewModel.isFilterOn()) {
            // Same pattern as the intro preload, but the result goes to languageChildAd and the
            // unit comes from the child L1 or L2 getter.
            val preloader = NativePreloader.getInstance()
            synchronized(preloader) {
                val adUnit = languageChildNativeL1()
                if (adUnit == null) {
                    logAdEvent(eventLogger, this, "pre_na_lang_child_l1_null")
                } else {
                    val loader = AdLoaderFactoryHolder.instance().createRewardLoader(preloader.lifecycle, adUnit, eventLogger)
                    if (loader == null) {
                        logAdEvent(eventLogger, this, "pre_pro_na_lang_child_l1_null")
                    } else {
                        loader.listener = NativeAdListener(preloader, this, 4)
                        loader.load(this)
                        preloader.languageChildAd = loader
                    }
                }
            }
        } else {
            val preloader = NativePreloader.getInstance()
            synchronized(preloader) {
                val adUnit = languageChildNativeL2()
                if (adUnit == null) {
                    logAdEvent(eventLogger, this, "pre_na_lang_child_l2_null")
                } else {
                    val loader = AdLoaderFactoryHolder.instance().createRewardLoader(preloader.lifecycle, adUnit, eventLogger)
                    if (loader == null) {
                        logAdEvent(eventLogger, this, "pre_pro_na_lang_child_l2_null")
                    } else {
                        loader.listener = NativeAdListener(preloader, this, 4)
                        loader.load(this)
                        preloader.languageChildAd = loader
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The holder's result is kept so destroyComponentState can clear its field later.
        val holder = componentHolder().c()
        savedStateHandleHolder = holder
        if (holder.d()) {
            holder.i(defaultViewModelCreationExtras)
        }
    }

    /**
     * destroyComponentState calls super.onDestroy, so the base teardown runs before the shared ads
     * are released. Only languageChildAd and languageAd are destroyed and nulled; introAd stays on
     * the preloader.
     */
    override fun onDestroy() {
        destroyComponentState()
        val preloader = NativePreloader.getInstance()
        preloader.languageChildAd?.destroy()
        preloader.languageChildAd = null
        preloader.languageAd?.destroy()
        preloader.languageAd = null
    }

    override fun onResume() {
        super.onResume()
        // initData sets this to true; each resume sets it back to false.
        MyApplication.skipAppOpenAd = false
    }

    override fun initData() {
        val bundle = Bundle()
        try {
            // A failure to log is printed and does not stop the setup below.
            Firebase.analytics.logEvent("language_fo_open", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        MyApplication.skipAppOpenAd = true
        val remoteConfig = remoteConfig()
        // The missing key counts as 0, so the first launch stores 1. A stored 3 becomes 4.
        val openCount = applicationContext.getSharedPreferences("ShortDrama_SharePreference", MODE_PRIVATE).getInt("COUNT_APP", 0) + 1
        applicationContext.getSharedPreferences("ShortDrama_SharePreference", MODE_PRIVATE).edit {
            putInt("COUNT_APP", openCount)
        }
        // edit applies the change to the in-memory preferences at once, so this read returns the
        // value just written, for example 4.
        appOpenCount = applicationContext.getSharedPreferences("ShortDrama_SharePreference", MODE_PRIVATE).getInt("COUNT_APP", 0)
        val screenJson = remoteConfig.getString("screen_language_start")
        // An empty or unparseable screen_language_start value sets languageConfig to null, which
        // makes both the timer and the button delay fall back to 0.
        pickerViewModel.languageConfig = if (screenJson.length > 0) {
            try {
                GsonBuilder().create().fromJson<LanguageScreenConfig>(screenJson, TypeReference(LanguageScreenConfig::class.java).type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }
        val nativeJson = remoteConfig.getString("native_language")
        // The parsed settings are not used here
        val nativeSettings: NativeAdSettings? = if (nativeJson.length > 0) {
            try {
                GsonBuilder().create().fromJson<NativeAdSettings>(nativeJson, TypeReference(NativeAdSettings::class.java).type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }
        // A 5-second timer gives durationMillis 5000; with no config it is 0.
        val timerSeconds = pickerViewModel.languageConfig?.timer?.seconds ?: 0
        timerAdViewModel.durationMillis = timerSeconds * 1000L
    }

    /**
     * Double-checked locking: the unlocked check skips the monitor once the holder exists, and the
     * second check inside stops two threads that both saw null from creating two holders.
     */
    fun componentHolder(): ActivityComponentHolder {
        if (component == null) {
            synchronized(componentLock) {
                if (component == null) {
                    component = ActivityComponentHolder(this)
                }
            }
        }
        return component as ActivityComponentHolder
    }

    /**
     * Runs the platform teardown first, then clears the field on the saved holder.
     */
    fun destroyComponentState() {
        super.onDestroy()
        savedStateHandleHolder?.b = null
    }

    fun showNextButtonDelayed() {
        val delaySeconds = pickerViewModel.languageConfig?.delay?.seconds ?: 0.0F
        // Seconds come as a Float and are truncated to whole milliseconds: 1.5F gives 1500,
        // 0.0004F gives 0.
        val delayMillis = (delaySeconds * 1000).toLong()
        // The coroutine is tied to lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            LanguageStartDelayedShow(delayMillis, this@LanguageStartINVSB01Activity)
        }
    }
}

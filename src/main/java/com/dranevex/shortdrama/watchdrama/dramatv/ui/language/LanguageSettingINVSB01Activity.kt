/*
 * Shows a list of languages from LanguagePickerViewModel in a RecyclerView, with a banner ad
 * below. The back button, the done button, each new language list and the adapter's loader
 * callback all go to LanguageSettingActions, with codes 0 to 3. initObserver starts observing
 * languages and then passes the saved KEY_LANGUAGE and KEY_REGION_NAME values to applySelection. A
 * lazily built sg.b_2 serves b(), and onCreate keeps the holder returned by its c() until
 * onDestroy.
 */
package com.dranevex.shortdrama.watchdrama.dramatv.ui.language

import app.language.LanguageAdapter
import util.readonly.AdLoaderFactoryHolder.showAd as loadBanner
import app.language2.LanguageSettingActions
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.j
import androidx.lifecycle.ViewModelProvider
import base.BindingActivity as BaseActivity
import com.google.android.gms.internal.ads.jb_2
import com.google.android.gms.internal.measurement.r4_2
import databinding.ActivityLanguageSettingBinding
import extensions.setOnSafeClickListener
import app.languagepicker.LanguagePickerViewModel

class LanguageSettingINVSB01Activity :
    BaseActivity<ActivityLanguageSettingBinding>(ActivityLanguageSettingBinding::inflate), ug.b_2 {

    /**
     * Set in onCreate from componentManager().c(), and its b field is cleared in onDestroy.
     */
    var savedStateHandleHolder: jb_2? = null

    @Volatile
    var activityComponentManager: sg.b_2? = null

    /**
     * Monitor object for the synchronized block in componentManager.
     */
    val componentManagerLock = Any()

    var injected = false

    /**
     * lazy builds the adapter the first time it is accessed.
     */
    val adapter by lazy { LanguageAdapter() }

    val viewModel: LanguagePickerViewModel by viewModels()

    init {
        addOnContextAvailableListener(j(this, 1))
    }

    /**
     * Delegates to the component manager, which is created on the first call.
     */
    override fun b(): Any {
        return componentManager().b()
    }

    /**
     * The viewModels() delegate uses this factory, so viewModel is built through r4_2.t's wrapper
     * around the superclass factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = r4_2.t(this, super.defaultViewModelProviderFactory)

    override fun initListener() {
        binding.ivBack.setOnSafeClickListener(LanguageSettingActions(this, 0))
        binding.ivDone.setOnSafeClickListener(LanguageSettingActions(this, 1))
    }

    override fun initObserver() {
        viewModel.languages.observe(this) { languages ->
            LanguageSettingActions(this, 2).invoke(languages)
        }
        // Both values come from the private "data" preferences file, with an empty string as the
        // fallback when a key is missing.
        viewModel.applySelection(
            getSharedPreferences("data", MODE_PRIVATE).getString(
                "KEY_LANGUAGE",
                ""
            ).toString(),
            getSharedPreferences("data", MODE_PRIVATE).getString(
                "KEY_REGION_NAME",
                ""
            )
        )

    }

    override fun initAds() {
        loadBanner(this, lifecycle, binding.layoutBanner)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val holder = componentManager().c()
        savedStateHandleHolder = holder
        if (holder.d()) {
            holder.i(defaultViewModelCreationExtras)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val holder = savedStateHandleHolder
        if (holder != null) {
            holder.b = null
        }
    }

    override fun initView() {
        // Each item the adapter passes to its loader goes to LanguageSettingActions with code 3.
        binding.rvLanguage.adapter = adapter
        adapter.loader = {
            LanguageSettingActions(this, 3).invoke(it)
        }

    }

    // Created lazily with double-checked locking.
    fun componentManager(): sg.b_2 {
        // The outer check skips locking once the manager exists, and the inner check under the
        // lock stops two threads from each creating one.
        if (activityComponentManager == null) {
            synchronized(componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = sg.b_2(this)
                }
            }
        }
        // Non-null here because one of the checks above either found a value or assigned one.
        return activityComponentManager!!
    }
}

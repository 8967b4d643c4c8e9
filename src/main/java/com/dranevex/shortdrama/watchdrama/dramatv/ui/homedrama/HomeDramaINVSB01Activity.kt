package com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama

import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import com.dranevex.shortdrama.watchdrama.dramatv.R
import com.google.android.gms.internal.measurement.r4_2
import databinding.ActivityHomeDramaInvSb1Binding
import dialogs.FullScreenLoadingDialog
import home.HomeViewModel

/**
 * Home: the category tabs, the banner pager with its slider, the hero list, and the search, my-list
 * and settings buttons.
 */
class HomeDramaINVSB01Activity : BaseActivity() {
    companion object {
        @JvmField var classInitMarker = 0
    }

    /** The tab whose page is shown; null until the categories first arrive. */
    @JvmField var currentTabKey: String? = null

    val viewModel by viewModels<HomeViewModel>()

    @JvmField val loadingDialog = lazy { FullScreenLoadingDialog(this, R.style.full_screen_dialog) }

    fun binding() = binding as ActivityHomeDramaInvSb1Binding

    override fun createViewBinding() = ActivityHomeDramaInvSb1Binding.inflate(layoutInflater)

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = r4_2.t(this, super.defaultViewModelProviderFactory)
}

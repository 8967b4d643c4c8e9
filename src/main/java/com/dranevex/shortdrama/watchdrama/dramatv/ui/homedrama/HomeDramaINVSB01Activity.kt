package com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama

import androidx.lifecycle.ViewModelLazy
import app.genre.AppCategoryListAdapter
import app.ui.callback.DramaPagerAdapter
import app.ui.callback.HeroBigAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import base.BaseActivity
import com.dranevex.shortdrama.watchdrama.dramatv.R
import com.google.android.gms.internal.measurement.r4_2
import databinding.ActivityHomeDramaInvSb1Binding
import dialogs.FullScreenLoadingDialog
import home.ActivityViewModelSource
import home.HomeDramaAction
import home.HomeDramaClickHandler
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

    /** Store, factory and extras come from this activity, as viewModels() would take them. */
    @Suppress("UNCHECKED_CAST")
    private val viewModelLazy = ViewModelLazy(
        HomeViewModel::class,
        ActivityViewModelSource(this, 1) as () -> ViewModelStore,
        ActivityViewModelSource(this, 0) as () -> ViewModelProvider.Factory,
        ActivityViewModelSource(this, 2) as () -> CreationExtras
    )

    val viewModel get() = viewModelLazy.value

    @JvmField val loadingDialog = lazy { FullScreenLoadingDialog(this, R.style.full_screen_dialog) }

    fun binding() = binding as ActivityHomeDramaInvSb1Binding

    override fun createViewBinding() = ActivityHomeDramaInvSb1Binding.inflate(layoutInflater)

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = r4_2.t(this, super.defaultViewModelProviderFactory)

    /** The banner pager's adapter, made when the banners arrive. */
    var adapter: DramaPagerAdapter? = null

    val heroAdapter = lazy { HomeDramaAction(this, 5).invoke() as HeroBigAdapter }

    private val categoryAdapter = lazy { AppCategoryListAdapter().apply { cache = HomeDramaClickHandler(this@HomeDramaINVSB01Activity, 9) } }

    /** The category tabs. */
    fun categoryAdapter() = categoryAdapter.value
}

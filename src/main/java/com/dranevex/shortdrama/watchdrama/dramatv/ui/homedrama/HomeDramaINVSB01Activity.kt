package com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.r_2
import androidx.lifecycle.viewModelScope
import extensions.setOnSafeClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import observers.ObserverAdapter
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

    private val categoryAdapter = lazy { AppCategoryListAdapter().apply { onItemClick = HomeDramaClickHandler(this@HomeDramaINVSB01Activity, 9) } }

    /** The category tabs. */
    fun categoryAdapter() = categoryAdapter.value

    override fun initViews() {
        binding().layoutContent.rcvCategory.adapter = categoryAdapter()
        binding().layoutContent.rcvHero.adapter = heroAdapter.value
    }

    /**
     * The streams go to the click handler's case for their value: categories (10), the selected
     * tab's series in the hero row (2) and its banners in the pager (1), the loading flag (3) and
     * the tab position (0); then the categories load (androidx.lifecycle.r_2 body 13).
     */
    @Suppress("UNCHECKED_CAST")
    override fun bindEvents() {
        viewModel.categories.observe(this, ObserverAdapter(HomeDramaClickHandler(this, 10), 0))
        viewModel.details.observe(this, ObserverAdapter(HomeDramaClickHandler(this, 2), 0))
        viewModel.banners.observe(this, ObserverAdapter(HomeDramaClickHandler(this, 1), 0))
        viewModel.loading.observe(this, ObserverAdapter(HomeDramaClickHandler(this, 3), 0))
        viewModel.selectedIndex.observe(this, ObserverAdapter(HomeDramaClickHandler(this, 0), 0))
        binding().tvSetting.setOnSafeClickListener(HomeDramaClickHandler(this, 6))
        binding().tvSearch.setOnSafeClickListener(HomeDramaClickHandler(this, 7))
        binding().tvMyList.setOnSafeClickListener(HomeDramaClickHandler(this, 8))
        viewModel.viewModelScope.launch(block = r_2(viewModel, null, null, 13) as suspend CoroutineScope.() -> Unit)
    }
}

package com.dranevex.shortdrama.watchdrama.dramatv.ui.search

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.language.DiffItemCallback
import base.BaseActivity
import com.dranevex.shortdrama.watchdrama.dramatv.data.domain_model.ContentPackage
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.DetailCategoryModel
import com.dranevex.shortdrama.watchdrama.dramatv.ui.reels.ReelsINVSB01Activity
import com.google.android.gms.internal.measurement.r4_2
import databinding.ActivitySearchDramaInvSb1Binding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import search.adapter.DetailCategoryAdapter
import transport.MultiCallback

/**
 * Search: the hot list until a keyword is searched, then that keyword's results page by page.
 * Home stays open below it, so back returns there.
 */
class SearchDramaINVSB01Activity : BaseActivity() {
    val viewModel by viewModels<SearchViewModel>()

    /** Ranked hot-list rows, then the keyword's result rows. */
    val hotAdapter by lazy { DetailCategoryAdapter(DiffItemCallback(3), 0) }
    val resultAdapter by lazy { DetailCategoryAdapter(DiffItemCallback(4), 1) }

    private val views get() = binding as ActivitySearchDramaInvSb1Binding

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = r4_2.t(this, super.defaultViewModelProviderFactory)

    override fun createViewBinding() = ActivitySearchDramaInvSb1Binding.inflate(layoutInflater)

    override fun bindEvents() {
        views.icBack.setOnClickListener { finish() }
        views.edtSearch.setOnEditorActionListener { field, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search(field.text.toString())
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        hotAdapter.listener = ::openReels
        resultAdapter.listener = ::openReels
        // Pulling up loads the next page (MultiCallback 13); the footer ends when a load ends or there is no more.
        views.refreshLayout.setEnableRefresh(false)
        views.refreshLayout.setEnableLoadMore(true)
        views.refreshLayout.setOnLoadMoreListener(MultiCallback(13, this))
        viewModel.endOfResults.observe(this) { views.refreshLayout.finishLoadMore() }
        viewModel.loading.observe(this) {
            views.prLoading.visibility = if (it) View.VISIBLE else View.GONE
            if (!it) views.refreshLayout.finishLoadMore()
            showNoResult()
        }
        viewModel.hotList.observe(this) { hotAdapter.submitList(it) }
        viewModel.results.observe(this) {
            resultAdapter.submitList(it)
            showNoResult()
        }
        views.rcvSearch.adapter = hotAdapter
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.loadHotList() }
    }

    private fun showNoResult() {
        val none = viewModel.query.isNotEmpty() && viewModel.loading.value != true && viewModel.results.value.isNullOrEmpty()
        views.tvNoResult.visibility = if (none) View.VISIBLE else View.GONE
    }

    /** Plays the tapped series, as home and genres open it. */
    private fun openReels(item: DetailCategoryModel) {
        val data = ContentPackage()
        data.seriesId = item.seriesId
        data.indexPlay = item.indexPlay
        startActivity(Intent(this, ReelsINVSB01Activity::class.java).putExtra("bundle_episode", data))
    }

    /** Cancels any running search and starts one for [keyword]; a blank keyword changes nothing. */
    fun search(keyword: String) {
        if (keyword.isBlank()) return
        views.tvTitle.text = keyword
        views.rcvSearch.adapter = resultAdapter
        viewModel.searchJob?.cancel(null)
        viewModel.searchJob = viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.search(keyword) }
    }
}

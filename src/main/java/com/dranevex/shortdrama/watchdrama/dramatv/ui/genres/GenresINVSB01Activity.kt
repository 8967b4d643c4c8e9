/*
 * Shows genre tabs and the series of the chosen tab. initViews reads a ContentPackage from the
 * launching intent and attaches two adapters. bindEvents routes adapter clicks, the back button
 * and every GenresViewModel LiveData to GenresEventHandler instances, then asks the view model for
 * the package's tab. contentPackage is the state shared between these steps: it is assigned only
 * in initViews and read in bindEvents, so the first selectCategory call happens only if initViews
 * ran first and the intent carried the extra. The detail list pages through SmartRefreshLayout
 * load-more, with pull-to-refresh turned off.
 */
package com.dranevex.shortdrama.watchdrama.dramatv.ui.genres

import util.readonly.AdLoaderFactoryHolder
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import base.BaseActivity
import base.BaseViewModel
import com.bumptech.glide.d_2
import com.dranevex.shortdrama.watchdrama.dramatv.R
import com.dranevex.shortdrama.watchdrama.dramatv.data.domain_model.ContentPackage
import com.dranevex.shortdrama.watchdrama.dramatv.shared.getParcelableExtraCompat
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import databinding.GenresBinding
import app.genre.AppCategoryListAdapter
import app.genre.DetailCategoryAdapter
import app.language.DiffItemCallback
import genres.ui.GenresEventHandler
import genres.ui.GenresViewModel
import genres.ui.selectCategory
import observers.ObserverAdapter
import transport.MultiCallback
import extensions.setOnSafeClickListener

@AndroidEntryPoint
class GenresINVSB01Activity : BaseActivity() {
    companion object {
        const val defaultFlag = 0
    }

    /**
     * Null when the intent has no bundle_category extra, in which case bindEvents requests no
     * category.
     */
    var contentPackage: ContentPackage? = null
    /**
     * Created lazily by the viewModels delegate and scoped to this activity; it is separate from
     * the plain BaseViewModel that createViewModel returns.
     */
    val viewModel by viewModels<GenresViewModel>()

    /**
     * The selected tab's series cards; initViews attaches it to rcvDetailCategory.
     */
    val detailAdapter by lazy {
        DetailCategoryAdapter(DiffItemCallback(3))
    }

    /**
     * The tabs; initViews attaches it to rcvCategory.
     */
    val categoryAdapter by lazy {
        AppCategoryListAdapter()
    }

    override fun setupWindow() {
        try {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor = Color.WHITE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun bindEvents() {
        // The handler index picks the action: 2 and 3 are item clicks, 4 is back; the streams go
        // to the handler case that takes their value: tabs 7, series 5, tab position 6, title 1,
        // and the load state and errors end a load-more (0).
        detailAdapter.onSeriesClick = GenresEventHandler(this, 2)::invoke
        categoryAdapter.onItemClick = GenresEventHandler(this, 3)::invoke
        (binding as GenresBinding).icBack.setOnSafeClickListener(GenresEventHandler(this, 4))

        // All six streams use this activity as their LifecycleOwner, so updates are delivered only
        // while it is at least started, and the observers are removed when it is destroyed.
        viewModel.categories.observe(this, ObserverAdapter(GenresEventHandler(this, 7), 4))
        viewModel.detailCategories.observe(this, ObserverAdapter(GenresEventHandler(this, 5), 4))
        viewModel.loading.observe(this, ObserverAdapter(GenresEventHandler(this, 0), 4))
        viewModel.error.observe(this, ObserverAdapter(GenresEventHandler(this, 0), 4))
        viewModel.selectedTab.observe(this, ObserverAdapter(GenresEventHandler(this, 6), 4))
        viewModel.tabTitle.observe(this, ObserverAdapter(GenresEventHandler(this, 1), 4))


        // get new data
        contentPackage?.let { bundle ->
            viewModel.selectCategory(bundle.tabKey, bundle.list)
        }
    }

    // Looks up every required view by id; the id of the first missing one is reported.
    override fun createViewBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_genres_inv_sb_1, null, false)
        var missingId = R.id.frameAds
        val frameAds = d_2.i(R.id.frameAds, view) as FrameLayout?
        if (frameAds != null) {
            missingId = R.id.icBack
            val icBack = d_2.i(R.id.icBack, view) as AppCompatImageView?
            if (icBack != null) {
                missingId = R.id.icNext
                // icNext is only required to exist; it is not part of GenresBinding.
                if (d_2.i(R.id.icNext, view) as AppCompatImageView? != null) {
                    // The inflated root must be a ConstraintLayout, otherwise this cast throws
                    // ClassCastException before the remaining views are checked.
                    val root = view as ConstraintLayout
                    missingId = R.id.rcvCategory
                    val rcvCategory = d_2.i(R.id.rcvCategory, view) as RecyclerView?
                    if (rcvCategory != null) {
                        missingId = R.id.rcvDetailCategory
                        val rcvDetailCategory = d_2.i(R.id.rcvDetailCategory, view) as RecyclerView?
                        if (rcvDetailCategory != null) {
                            missingId = R.id.refreshLayout
                            val refreshLayout = d_2.i(R.id.refreshLayout, view) as SmartRefreshLayout?
                            if (refreshLayout != null) {
                                missingId = R.id.tvTitleMovie
                                val tvTitleMovie = d_2.i(R.id.tvTitleMovie, view) as TextView?
                                if (tvTitleMovie != null) {
                                    return GenresBinding(
                                        root, frameAds, icBack, rcvCategory,
                                        rcvDetailCategory, refreshLayout, tvTitleMovie
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun loadAds() {
        // The holder receives this activity's lifecycle and the frameAds container that
        // createViewBinding found.
        AdLoaderFactoryHolder.showAd(this, lifecycle, (binding as GenresBinding).frameAds)
    }

    override fun initViews() {
        // The extra is read here rather than at declaration because the intent is only available
        // once the activity has been created; a missing extra gives null.
        contentPackage = intent.getParcelableExtraCompat("bundle_category", ContentPackage::class.java)
        with (binding as GenresBinding) {
            // Pull-to-refresh is off and load-more is on, so the only gesture on the detail list
            // is paging, which is handed to MultiCallback together with this activity.
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setEnableLoadMore(true)
            refreshLayout.setOnLoadMoreListener(MultiCallback(22, this@GenresINVSB01Activity))
            rcvCategory.adapter = categoryAdapter
            // categoryAdapter is also given the RecyclerView it is attached to, in addition to the
            // adapter assignment on the line above.
            categoryAdapter.recyclerView = rcvCategory

            rcvDetailCategory.adapter = detailAdapter
        }
    }

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }
}

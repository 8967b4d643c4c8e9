/*
 * Binds DetailCategoryModel items to one of two search-result row layouts, chosen once per adapter
 * by the viewType constructor value rather than per item. onCreateViewHolder inflates the chosen
 * layout and checks its required children before building a binding and holder. onBindViewHolder
 * fills cover, name, episode count, follow count and tag, then wires a click on the whole row.
 * Clicks that reach onItemClick are handed to the listener field, which the owner sets. Only
 * layout 0 shows a rank number.
 */
package search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.j0_2
import androidx.recyclerview.widget.v1_2
import app.databinding.ItemSearchHostInvSb1Binding
import app.databinding.ItemSearchShortDramaInvSb1Binding
import app.ui.callback.ViewCallback
import app.ui.callback.ProgressHideListener
import category.CategoryAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.d_2
import com.dranevex.shortdrama.watchdrama.dramatv.R
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.DetailCategoryModel
import v8.ViewClickHelper

/**
 * viewType 0 selects the host layout with a rank column, and every other value selects the
 * short-drama layout. The itemViewType argument of onCreateViewHolder is never consulted, so every
 * row in one adapter uses the same layout.
 */
class DetailCategoryAdapter(
    diffCallback: DiffUtil.ItemCallback<Any>,
    @JvmField val viewType: Int
) : j0_2<Any, v1_2>(diffCallback), CategoryAdapter {
    /**
     * Set by the owner after construction; while it is null, row clicks reaching onItemClick do
     * nothing.
     */
    @JvmField
    var listener: ((DetailCategoryModel) -> Unit)? = null

    /** A row click hands its series to [listener]. */
    override val onItemClick: (DetailCategoryModel) -> Any? get() = { listener?.invoke(it) }

    /**
     * The holder cast must match what onCreateViewHolder built; both methods branch on the same
     * immutable viewType field, so they agree.
     */
    override fun onBindViewHolder(holder: v1_2, position: Int) {
        when (viewType) {
            0 -> {
                holder as HostViewHolder1
                // Every list item must be a DetailCategoryModel; any other type throws
                // ClassCastException here.
                val item = a(position) as DetailCategoryModel
                with(holder.binding) {
                    // The progress bar is made visible on each bind, before the cover request
                    // starts; the Glide listener built from the holder receives the request's
                    // result.
                    prLoading.visibility = View.VISIBLE
                    Glide.with(root.context).load(item.cover)
                        .listener(ProgressHideListener(holder, 1)).into(imgSetting)
                    tvNameMovie.text = item.name
                    // Count then localized label: episodeCount 24 gives "24 " followed by the
                    // shared_episodes string, and followCount below is formatted the same way with
                    // reusable_views.
                    tvEpisodes.text =
                        "${item.episodeCount} ${tvEpisodes.context.getString(R.string.shared_episodes)}"
                    tvNumberView.text =
                        "${item.followCount} ${tvNumberView.context.getString(R.string.reusable_views)}"
                    tvCategory.text = item.seriesTag
                    // The rank is 1-based, so the first row shows "1". absoluteAdapterPosition is
                    // read at bind time and can differ from position if this adapter sits inside a
                    // ConcatAdapter.
                    tvNumber.text = "${holder.absoluteAdapterPosition + 1}"

                    // The click is bound to the whole row view, and the callback carries this
                    // adapter and the bound item, with 6 here against 7 in the short-drama branch.
                    ViewClickHelper.bindClick(
                        holder.itemView,
                        ViewCallback(6, holder.adapter, item)
                    )
                }
            }

            else -> {
                // Same binding steps as the host branch minus the rank number, since this layout's
                // binding has no tvNumber.
                holder as ShortDramaViewHolder1
                val item = a(position) as DetailCategoryModel
                with(holder.binding) {
                    prLoading.visibility = View.VISIBLE
                    Glide.with(root.context).load(item.cover)
                        .listener(ProgressHideListener(holder, 2)).into(imgSetting)
                    tvNameMovie.text = item.name
                    tvEpisodes.text =
                        "${item.episodeCount} ${tvEpisodes.context.getString(R.string.shared_episodes)}"
                    tvNumberView.text =
                        "${item.followCount} ${tvNumberView.context.getString(R.string.reusable_views)}"
                    tvCategory.text = item.seriesTag

                    ViewClickHelper.bindClick(
                        holder.itemView,
                        ViewCallback(7, holder.adapter, item)
                    )
                }
            }
        }
    }

    /**
     * Builds the row for the adapter-wide viewType. The inflated root must be a ConstraintLayout,
     * or the cast when building the binding throws ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, itemViewType: Int): v1_2 {
        when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_search_host_inv_sb_1, parent, false)
                // Required children are looked up in turn; the first missing one is reported
                var missingId = R.id.cardView
                // cardView and, at the end, tvSetting are only checked for presence; neither is
                // passed to the binding.
                if (d_2.i(R.id.cardView, view) as CardView? != null) {
                    missingId = R.id.imgSetting
                    // Trace: if imgSetting is absent, the chain falls through with missingId
                    // already set to imgSetting, so the exception names that ID.
                    val imgSetting = d_2.i(R.id.imgSetting, view) as AppCompatImageView?
                    if (imgSetting != null) {
                        missingId = R.id.prLoading
                        val prLoading = d_2.i(R.id.prLoading, view) as ProgressBar?
                        if (prLoading != null) {
                            missingId = R.id.tvCategory
                            val tvCategory = d_2.i(R.id.tvCategory, view) as TextView?
                            if (tvCategory != null) {
                                missingId = R.id.tvEpisodes
                                val tvEpisodes = d_2.i(R.id.tvEpisodes, view) as TextView?
                                if (tvEpisodes != null) {
                                    missingId = R.id.tvNameMovie
                                    val tvNameMovie = d_2.i(R.id.tvNameMovie, view) as TextView?
                                    if (tvNameMovie != null) {
                                        missingId = R.id.tvNumber
                                        val tvNumber = d_2.i(R.id.tvNumber, view) as TextView?
                                        if (tvNumber != null) {
                                            missingId = R.id.tvNumberView
                                            val tvNumberView = d_2.i(R.id.tvNumberView, view) as TextView?
                                            if (tvNumberView != null) {
                                                missingId = R.id.tvSetting
                                                if (d_2.i(R.id.tvSetting, view) as TextView? != null) {
                                                    // Eight views go into this binding: the root plus
                                                    // seven children, including tvNumber, which the bind
                                                    // step uses for the rank.
                                                    val binding = ItemSearchHostInvSb1Binding(
                                                        view as ConstraintLayout,
                                                        imgSetting,
                                                        prLoading,
                                                        tvCategory,
                                                        tvEpisodes,
                                                        tvNameMovie,
                                                        tvNumber,
                                                        tvNumberView
                                                    )
                                                    return HostViewHolder1(this, binding)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName gives the full package:id/entry name, so the error names the
                // layout child rather than a bare integer.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            else -> {
                // Short-drama layout: the same checks as the host branch, but without tvNumber,
                // which this layout need not contain.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_search_short_drama_inv_sb_1, parent, false)
                // Required children are looked up in turn; the first missing one is reported
                var missingId = R.id.cardView
                if (d_2.i(R.id.cardView, view) as CardView? != null) {
                    missingId = R.id.imgSetting
                    val imgSetting = d_2.i(R.id.imgSetting, view) as AppCompatImageView?
                    if (imgSetting != null) {
                        missingId = R.id.prLoading
                        val prLoading = d_2.i(R.id.prLoading, view) as ProgressBar?
                        if (prLoading != null) {
                            missingId = R.id.tvCategory
                            val tvCategory = d_2.i(R.id.tvCategory, view) as TextView?
                            if (tvCategory != null) {
                                missingId = R.id.tvEpisodes
                                val tvEpisodes = d_2.i(R.id.tvEpisodes, view) as TextView?
                                if (tvEpisodes != null) {
                                    missingId = R.id.tvNameMovie
                                    val tvNameMovie = d_2.i(R.id.tvNameMovie, view) as TextView?
                                    if (tvNameMovie != null) {
                                        // tvNumber is skipped, so after tvNameMovie the next
                                        // required child is tvNumberView.
                                        missingId = R.id.tvNumberView
                                        val tvNumberView = d_2.i(R.id.tvNumberView, view) as TextView?
                                        if (tvNumberView != null) {
                                            missingId = R.id.tvSetting
                                            if (d_2.i(R.id.tvSetting, view) as TextView? != null) {
                                                // Seven views go into this binding: the root plus
                                                // six children.
                                                val binding = ItemSearchShortDramaInvSb1Binding(
                                                    view as ConstraintLayout,
                                                    imgSetting,
                                                    prLoading,
                                                    tvCategory,
                                                    tvEpisodes,
                                                    tvNameMovie,
                                                    tvNumberView
                                                )
                                                return ShortDramaViewHolder1(this, binding)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a check above failed, so missingId holds the ID of the first
                // absent child.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }
}

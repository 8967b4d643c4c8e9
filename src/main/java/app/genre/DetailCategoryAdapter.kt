/*
 * Shows series cards in a category detail list. Each row loads a cover image with Glide and fills
 * in the name, episode count, follower count and rating. Rows are created by checking every
 * required child of the inflated layout in turn, failing with the first missing id, and only some
 * of the checked children are kept in the binding. Clicks are routed through ViewCallback, and
 * onItemClick exposes onSeriesClick, which must be assigned before it is read.
 */
package app.genre

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.DiffUtil
import app.ui.callback.ViewCallback
import binding.ItemGenreDetailBinding
import v8.ViewClickHelper
import com.bumptech.glide.Glide
import com.dranevex.shortdrama.watchdrama.dramatv.R
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.DetailCategoryModel
import home.HomeCategoryAdapter
import app.ui.callback.ProgressHideListener

/**
 * The diff callback is supplied by the creator, so how items are matched and compared is decided
 * outside this class.
 */
class DetailCategoryAdapter(
    diffCallback: DiffUtil.ItemCallback<DetailCategoryModel>
) : ListAdapter<DetailCategoryModel, DetailCategoryViewHolder>(diffCallback), HomeCategoryAdapter {

    /**
     * This is lateinit and the onItemClick getter reads it on every access, so any read before
     * assignment throws.
     */
    lateinit var onSeriesClick: (DetailCategoryModel) -> Unit

    /** A card click (ViewCallback 10) hands its series to [onSeriesClick]. */
    override val onItemClick: (DetailCategoryModel) -> Any? get() = onSeriesClick

    override fun onBindViewHolder(holder: DetailCategoryViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            // The progress bar is made visible on every bind, because a recycled row may still
            // show the state left by its previous item.
            prLoading.visibility = View.VISIBLE
            Glide.with(root.context).load(item.cover).listener(ProgressHideListener(holder, 4))
                .into(imgPhotoCategory)
            tvNameMovie.text = item.name
            // The count comes first, then the localized word: an episodeCount of 12 gives "12 "
            // followed by the episodes string. Both strings are resolved through tvEpisodesView's
            // context, the same context as the rest of the row.
            tvEpisodes.text = "${item.episodeCount} ${tvEpisodesView.context.getString(R.string.shared_episodes)}"
            tvEpisodesView.text = "${item.followCount} ${tvEpisodesView.context.getString(R.string.reusable_views)}"
            // rate is shown in its default toString form, with no formatting applied.
            tvRate.text = item.rate.toString()
        }
        // The click handler is rebuilt on each bind so it holds the item now at this position.
        ViewClickHelper.setOnClick(holder.itemView, ViewCallback(10, holder.adapter, item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailCategoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_genre_detail_inv_sb_1, parent, false)
        // Id of the first required child that is not found
        var missingId = R.id.bgView
        // Each step first records the id it is about to check, so when a lookup returns null and
        // the nesting falls through, missingId names exactly that child. For example, if tvRate is
        // absent, missingId was last set to R.id.tvRate and the error reports its resource name.
        val bgView = com.bumptech.glide.d_2.i<View>(R.id.bgView, view)
        if (bgView != null) {
            missingId = R.id.cardView
            // cardView, ctlRate, ctlViewAll, icRate, icViewAll and tvViewAll are only checked for
            // presence, and none of their references goes into the binding.
            if (com.bumptech.glide.d_2.i(R.id.cardView, view) as CardView? != null) {
                missingId = R.id.ctlRate
                if (com.bumptech.glide.d_2.i(R.id.ctlRate, view) as ConstraintLayout? != null) {
                    missingId = R.id.ctlViewAll
                    if (com.bumptech.glide.d_2.i(R.id.ctlViewAll, view) as ConstraintLayout? != null) {
                        missingId = R.id.icRate
                        if (com.bumptech.glide.d_2.i(R.id.icRate, view) as AppCompatImageView? != null) {
                            missingId = R.id.icViewAll
                            if (com.bumptech.glide.d_2.i(R.id.icViewAll, view) as AppCompatImageView? != null) {
                                missingId = R.id.imgPhotoCategory
                                val imgPhotoCategory =
                                    com.bumptech.glide.d_2.i(R.id.imgPhotoCategory, view) as AppCompatImageView?
                                if (imgPhotoCategory != null) {
                                    missingId = R.id.prLoading
                                    val prLoading = com.bumptech.glide.d_2.i(R.id.prLoading, view) as ProgressBar?
                                    if (prLoading != null) {
                                        missingId = R.id.tvEpisodes
                                        val tvEpisodes = com.bumptech.glide.d_2.i(R.id.tvEpisodes, view) as TextView?
                                        if (tvEpisodes != null) {
                                            missingId = R.id.tvEpisodesView
                                            val tvEpisodesView =
                                                com.bumptech.glide.d_2.i(R.id.tvEpisodesView, view) as TextView?
                                            if (tvEpisodesView != null) {
                                                missingId = R.id.tvNameMovie
                                                val tvNameMovie =
                                                    com.bumptech.glide.d_2.i(R.id.tvNameMovie, view) as TextView?
                                                if (tvNameMovie != null) {
                                                    missingId = R.id.tvRate
                                                    val tvRate =
                                                        com.bumptech.glide.d_2.i(R.id.tvRate, view) as TextView?
                                                    if (tvRate != null) {
                                                        missingId = R.id.tvViewAll
                                                        if (com.bumptech.glide.d_2.i(R.id.tvViewAll, view) as TextView?
                                                            != null
                                                        ) {
                                                            // This is reached only when all thirteen children
                                                            // were found. The root is cast to ConstraintLayout,
                                                            // so a layout with a different root type throws
                                                            // ClassCastException here.
                                                            val binding = ItemGenreDetailBinding(
                                                                view as ConstraintLayout, bgView, imgPhotoCategory,
                                                                prLoading, tvEpisodes, tvEpisodesView, tvNameMovie,
                                                                tvRate
                                                            )
                                                            return DetailCategoryViewHolder(this, binding)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after a failed lookup, and the message carries the full resource
        // name of the first missing child.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


}

/*
 * Shows a list of DetailCategoryModel entries in a RecyclerView, drawing the last entry as a
 * view-all tile and every earlier entry as a portrait card with rating, episode and follow counts.
 * onCreateViewHolder inflates one layout and binds its views by hand into HeroBigItemBinding, and
 * onBindViewHolder then switches which of those views are visible based on position. The items
 * list is public and mutable, and nothing here calls a notify method, so whoever changes it must
 * tell the adapter.
 */
package app.ui.callback

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.d_2
import com.google.android.material.card.MaterialCardView
import com.dranevex.shortdrama.watchdrama.dramatv.R
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.DetailCategoryModel

import home.HomeDramaAction
import home.HomeDramaClickHandler

import databinding.HeroBigItemBinding

import v8.ViewClickHelper

/**
 * onPortraitClick is used only for ordinary cards and onViewAllClick only for the last row.
 */
class HeroBigAdapter(
    val onPortraitClick: HomeDramaClickHandler,
    val onViewAllClick: HomeDramaAction
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read directly by position in onBindViewHolder, so its size must match what the RecyclerView
     * was last told.
     */
    val items = ArrayList<DetailCategoryModel>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_hero_big_inv_sb_1, parent, false)
        // Binds the layout by hand; yields the id of the first required view that is missing
        val missingId = run {
            // Each lookup that comes back null ends the run block with that view's id; the first
            // missing view in this order is the one reported.
            val bgView = d_2.i<android.view.View>(R.id.bgView, view) ?: return@run R.id.bgView
            (d_2.i(R.id.cardView, view) as MaterialCardView?) ?: return@run R.id.cardView
            val ctlRate = (d_2.i(R.id.ctlRate, view) as ConstraintLayout?) ?: return@run R.id.ctlRate
            val ctlViewAll = (d_2.i(R.id.ctlViewAll, view) as ConstraintLayout?) ?: return@run R.id.ctlViewAll
            (d_2.i(R.id.icRate, view) as AppCompatImageView?) ?: return@run R.id.icRate
            (d_2.i(R.id.icViewAll, view) as AppCompatImageView?) ?: return@run R.id.icViewAll
            val imgAiPortraits = (d_2.i(R.id.img_ai_portraits, view) as AppCompatImageView?)
                ?: return@run R.id.img_ai_portraits
            val prLoading = (d_2.i(R.id.prLoading, view) as ProgressBar?) ?: return@run R.id.prLoading
            val tvEpisodes = (d_2.i(R.id.tvEpisodes, view) as TextView?) ?: return@run R.id.tvEpisodes
            val tvEpisodesView = (d_2.i(R.id.tvEpisodesView, view) as TextView?) ?: return@run R.id.tvEpisodesView
            val tvNameMovie = (d_2.i(R.id.tvNameMovie, view) as TextView?) ?: return@run R.id.tvNameMovie
            val tvRate = (d_2.i(R.id.tvRate, view) as TextView?) ?: return@run R.id.tvRate
            (d_2.i(R.id.tvViewAll, view) as TextView?) ?: return@run R.id.tvViewAll
            val binding = HeroBigItemBinding(
                view as ConstraintLayout,
                bgView,
                ctlRate,
                ctlViewAll,
                imgAiPortraits,
                prLoading,
                tvEpisodes,
                tvEpisodesView,
                tvNameMovie,
                tvRate
            )
            // This returns from onCreateViewHolder itself, so the run block finishes with an id
            // only when a lookup failed.
            return HeroBigViewHolder(binding)
        }
        val resourceName = view.resources.getResourceName(missingId)
        // Fails at inflation time rather than letting a later bind touch a null view.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Safe only because onCreateViewHolder creates nothing but HeroBigViewHolder; any other
        // holder type throws ClassCastException.
        holder as HeroBigViewHolder

        // With 5 items, only position 4 takes the view-all branch; with a single item, that item
        // is drawn only as the view-all tile.
        val isLastPosition = position == items.size - 1
        val item = items[position]
        holder.binding.run {
            // Both branches set the visibility of the same seven views, because recycled holders
            // keep whatever state the previous position left them in.
            if (isLastPosition) {
                ctlViewAll.isVisible = true
                bgView.isVisible = true
                tvNameMovie.isVisible = false
                ctlRate.isVisible = false
                tvEpisodes.isVisible = false
                tvEpisodesView.isVisible = false
                prLoading.isVisible = false
                Glide.with(root.context).load(item.cover)
                    .listener(ProgressHideListener(holder, 0))
                    .into(imgAiPortraits)
                // These texts are set even though both views were just hidden in this branch.
                tvNameMovie.text = item.name
                tvEpisodesView.text = item.name
                ViewClickHelper.setOnClick(holder.itemView, ActionCallback(0, onViewAllClick))
            } else {
                ctlViewAll.isVisible = false
                bgView.isVisible = false
                tvNameMovie.isVisible = true
                ctlRate.isVisible = true
                prLoading.isVisible = true
                tvEpisodes.isVisible = true
                tvEpisodesView.isVisible = true
                Glide.with(root.context).load(item.cover)
                    .listener(ProgressHideListener(holder, 1)).into(imgAiPortraits)
                tvNameMovie.text = item.name
                // Builds text such as "12 " followed by the localized shared_episodes string.
                tvEpisodes.text =
                    "${item.episodeCount} ${tvEpisodesView.context.getString(R.string.shared_episodes)}"
                tvEpisodesView.text =
                    "${item.followCount} ${tvEpisodesView.context.getString(R.string.reusable_views)}"
                tvRate.text = item.rate.toString()
                // The clicked item is captured here, so each rebind replaces the listener for the
                // new position's item.
                ViewClickHelper.setOnClick(
                    holder.itemView,
                    ViewCallback(0, onPortraitClick, item)
                )
            }
        }

    }

}

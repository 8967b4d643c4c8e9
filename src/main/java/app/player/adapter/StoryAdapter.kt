/*
 * Drives a list of series episodes in which each row is a full player screen with thumbnail,
 * title, episode counter, seek bar, and speed and quality controls. As a ListAdapter it receives
 * items through submitList and the supplied DiffUtil callback, and reads them back with getItem
 * and currentList. Binding fills in only static content and click handlers; the row's player is
 * cleared there. Video state is left to the onViewAttached and onViewDetached handlers, which
 * receive the position and binding as rows enter and leave the window. onViewRecycled returns the
 * playback widgets to their idle defaults before a holder is reused.
 */
package app.player.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.v0_2
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemStoryBinding
import app.databinding.ReelsItemContentBinding
import app.explore.SeriesEpisode
import app.reels.ReelsBindHandler
import app.reels.ReelsEventHandler
import app.story.ItemDetachCallback
import app.text.TextUtils2
import v8.ViewClickHelper

import com.bumptech.glide.Glide
import com.bumptech.glide.d_2
import com.google.android.exoplayer2.ui.PlayerView
import com.dranevex.shortdrama.watchdrama.dramatv.R

class StoryAdapter(
    diffCallback: DiffUtil.ItemCallback<SeriesEpisode>
) : ListAdapter<SeriesEpisode, StoryAdapter.StoryViewHolder>(diffCallback) {

    /**
     * Called with the bound position and binding each time a row is attached to the window; while
     * null, nothing is done.
     */
    var onViewAttached: ReelsBindHandler? = null
    /**
     * Counterpart of onViewAttached: called on detach, before the player is cleared from the row.
     */
    var onViewDetached: ItemDetachCallback? = null
    /**
     * Receives the whole current list when the episodes icon is tapped.
     */
    var onEpisodesClick: ReelsEventHandler? = null
    var onBackClick: v0_2? = null
    var onFavoriteClick: ReelsEventHandler? = null

    inner class StoryViewHolder(val binding: ItemStoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Inflates the row and resolves the nested content layout first, because every other view is
     * looked up inside that layout rather than in the row root.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_story_list_inv_sb_1, parent, false)
        val layoutStoryView = d_2.i<View>(R.id.layoutStoryView, view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.layoutStoryView)
            )
        // Id of the first required child view that could not be found
        var missingId = R.id.bottomControls
        /**
         * Lookups run in a fixed order. Each one that yields null ends the block, and missingId
         * then names that view in the exception. bottomControls, playerContainer and topBar are
         * only checked for presence and are not kept in the binding.
         */
        run {
            if (d_2.i(R.id.bottomControls, layoutStoryView) as ConstraintLayout? == null) return@run
            missingId = R.id.btnPlay
            val btnPlay = d_2.i(R.id.btnPlay, layoutStoryView) as AppCompatImageView? ?: return@run
            missingId = R.id.clickOverlay
            val clickOverlay = d_2.i<View>(R.id.clickOverlay, layoutStoryView) ?: return@run
            missingId = R.id.controlButtons
            val controlButtons = d_2.i(R.id.controlButtons, layoutStoryView) as LinearLayout? ?: return@run
            missingId = R.id.icBack
            val icBack = d_2.i(R.id.icBack, layoutStoryView) as AppCompatImageView? ?: return@run
            missingId = R.id.icEpisodes
            val icEpisodes = d_2.i(R.id.icEpisodes, layoutStoryView) as AppCompatImageView? ?: return@run
            missingId = R.id.icFavorite
            val icFavorite = d_2.i(R.id.icFavorite, layoutStoryView) as AppCompatImageView? ?: return@run
            missingId = R.id.icQuality
            val icQuality = d_2.i(R.id.icQuality, layoutStoryView) as AppCompatImageView? ?: return@run
            missingId = R.id.icSpeed
            val icSpeed = d_2.i(R.id.icSpeed, layoutStoryView) as AppCompatImageView? ?: return@run
            missingId = R.id.icSpeedControl1
            val icSpeedControl1 =
                d_2.i(R.id.icSpeedControl1, layoutStoryView) as AppCompatTextView? ?: return@run
            missingId = R.id.icSpeedControl1_25
            val icSpeedControl1_25 =
                d_2.i(R.id.icSpeedControl1_25, layoutStoryView) as AppCompatTextView? ?: return@run
            missingId = R.id.icSpeedControl1_5
            val icSpeedControl1_5 =
                d_2.i(R.id.icSpeedControl1_5, layoutStoryView) as AppCompatTextView? ?: return@run
            missingId = R.id.icSpeedControl2
            val icSpeedControl2 =
                d_2.i(R.id.icSpeedControl2, layoutStoryView) as AppCompatTextView? ?: return@run
            missingId = R.id.imgThumbnail
            val imgThumbnail = d_2.i(R.id.imgThumbnail, layoutStoryView) as AppCompatImageView? ?: return@run
            missingId = R.id.llQualityControl
            val llQualityControl = d_2.i(R.id.llQualityControl, layoutStoryView) as LinearLayout? ?: return@run
            missingId = R.id.llSpeedControl
            val llSpeedControl = d_2.i(R.id.llSpeedControl, layoutStoryView) as LinearLayout? ?: return@run
            missingId = R.id.playerContainer
            if (d_2.i(R.id.playerContainer, layoutStoryView) as ConstraintLayout? == null) return@run
            missingId = R.id.playerViewStory
            val playerViewStory = d_2.i(R.id.playerViewStory, layoutStoryView) as PlayerView? ?: return@run
            missingId = R.id.prLoading
            val prLoading = d_2.i(R.id.prLoading, layoutStoryView) as ProgressBar? ?: return@run
            missingId = R.id.recyclerQualities
            val recyclerQualities = d_2.i(R.id.recyclerQualities, layoutStoryView) as RecyclerView? ?: return@run
            missingId = R.id.seekBar
            val seekBar = d_2.i(R.id.seekBar, layoutStoryView) as SeekBar? ?: return@run
            missingId = R.id.topBar
            if (d_2.i(R.id.topBar, layoutStoryView) as ConstraintLayout? == null) return@run
            missingId = R.id.tvEndTime
            val tvEndTime = d_2.i(R.id.tvEndTime, layoutStoryView) as AppCompatTextView? ?: return@run
            missingId = R.id.tvEpisode
            val tvEpisode = d_2.i(R.id.tvEpisode, layoutStoryView) as AppCompatTextView? ?: return@run
            missingId = R.id.tvStartTime
            val tvStartTime = d_2.i(R.id.tvStartTime, layoutStoryView) as AppCompatTextView? ?: return@run
            missingId = R.id.tvTitleMovie
            val tvTitleMovie = d_2.i(R.id.tvTitleMovie, layoutStoryView) as AppCompatTextView? ?: return@run
            missingId = R.id.viewQualities
            val viewQualities = d_2.i<View>(R.id.viewQualities, layoutStoryView) ?: return@run
            // Arguments are positional and must follow the binding's constructor order. Swapping
            // two views of the same type would still compile but would wire the wrong view.
            val content = ReelsItemContentBinding(
                layoutStoryView as ConstraintLayout, btnPlay, clickOverlay,
                controlButtons, icBack, icEpisodes, icFavorite, icQuality,
                icSpeed, icSpeedControl1, icSpeedControl1_25, icSpeedControl1_5, icSpeedControl2,
                imgThumbnail, llQualityControl, llSpeedControl, playerViewStory, prLoading,
                recyclerQualities, seekBar, tvEndTime, tvEpisode, tvStartTime,
                tvTitleMovie, viewQualities
            )
            // The outer view is cast to ConstraintLayout, so the row layout's root must be one, or
            // this throws ClassCastException.
            val binding = ItemStoryBinding(view as ConstraintLayout, content)
            return StoryViewHolder(binding)
        }
        throw NullPointerException(
            "Missing required view with ID: " + layoutStoryView.resources.getResourceName(missingId)
        )
    }

    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        val currentItem = getItem(position)
        with(holder.binding) {
            Glide.with(root.context).load(currentItem.cover).into(content.imgThumbnail)
            // Clearing the player here means a reused row never keeps the player of the item it
            // showed before. Nothing in this method sets a new one.
            content.playerViewStory.player = null
            content.btnPlay.visibility = View.GONE
            // With position 2 and totalEpisodes 40, the label reads the shared_episodes string
            // followed by "3/40". totalEpisodes is read at bind time, so rows already bound keep
            // the old count until they are rebound.
            TextUtils2.setTextValue(
                content.tvEpisode,
                "${content.tvEpisode.context.getString(R.string.shared_episodes)} ${position + 1}/$totalEpisodes"
            )
            TextUtils2.setTextValue(content.tvTitleMovie, currentItem.name)
            // The lambda reads currentList at tap time, not bind time, so it passes whichever list
            // was submitted last.
            ViewClickHelper.setClickListener(content.icEpisodes) {
                onEpisodesClick?.invoke(currentList)
            }
            ViewClickHelper.setClickListener(content.icBack) {
                onBackClick?.invoke()
            }
            // The icon reflects isFavorite as it was when the row was bound.
            if (currentItem.isFavorite) {
                content.icFavorite.setImageResource(R.drawable.ic_my_list_video_on)
            } else {
                content.icFavorite.setImageResource(R.drawable.ic_my_list_video_off)
            }
            ViewClickHelper.setClickListener(
                content.icFavorite,
                RowClickListener(
                    this@StoryAdapter,
                    currentItem,
                    holder,
                    0
                )
            )
        }
    }

    override fun onViewAttachedToWindow(holder: StoryViewHolder) {
        super.onViewAttachedToWindow(holder)
        // bindingAdapterPosition is NO_POSITION when the holder is no longer tied to an item, for
        // example after its item was removed. The callback is skipped in that case.
        val pos = holder.bindingAdapterPosition
        if (pos != RecyclerView.NO_POSITION) {
            onViewAttached?.invoke(pos, holder.binding)
        }
    }

    override fun onViewDetachedFromWindow(holder: StoryViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val pos = holder.bindingAdapterPosition
        // Same position guard as on attach, but the player is cleared whether or not the callback
        // ran.
        if (pos != RecyclerView.NO_POSITION) onViewDetached?.invoke(pos, holder.binding)
        // Any exception from unhooking the player is swallowed, so the detach always completes.
        try {
            holder.binding.content.playerViewStory.player = null
        } catch (_: Exception) {
        }
    }

    override fun onViewRecycled(holder: StoryViewHolder) {
        super.onViewRecycled(holder)
        // Resets the row to its idle look: thumbnail shown, spinner and play button hidden,
        // progress at 0 and both times at "00:00". A reused holder therefore shows none of another
        // episode's playback state. Exceptions are swallowed here as on detach.
        try {
            val content = holder.binding.content
            content.playerViewStory.player = null
            with(content) {
                imgThumbnail.visibility = View.VISIBLE
                prLoading.visibility = View.GONE
                btnPlay.visibility = View.GONE
                seekBar.progress = 0
                tvStartTime.text = "00:00"
                tvEndTime.text = "00:00"
            }
        } catch (_: Exception) {
        }
    }

    companion object {
        // Episode count shown after each episode number
        @JvmField
        var totalEpisodes: Int = 0
    }
}

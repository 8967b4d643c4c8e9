/*
 * Shows one tile per episode, numbered from 1. Episodes whose unlock flag is false get a lock
 * look, and the selected position gets its own number background. onCreateViewHolder builds the
 * tile binding and throws if a required child is absent. onBindViewHolder restyles every tile from
 * its episode and selectedPosition, then attaches a click listener built from the episode, this
 * adapter and the position. selectedPosition is read only while binding, so a change shows only
 * once rows are bound again.
 */
package app.player.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemEpisodeBinding
import app.rating.EpisodeClickCallback
import app.explore.SeriesEpisode
import app.text.TextUtils2
import v8.ViewClickHelper

import com.bumptech.glide.d_2
import com.dranevex.shortdrama.watchdrama.dramatv.R

class EpisodeAdapter(
    val episodes: List<SeriesEpisode>,
    val onEpisodeClick: EpisodeClickCallback,
    val onLockedEpisodeClick: EpisodeClickCallback,
) :
    RecyclerView.Adapter<EpisodeAdapter.EpisodeViewHolder>() {
    /**
     * Starts at -1, which matches no adapter position, so no tile is selected until a caller sets
     * it.
     */
    var selectedPosition: Int = -1

    inner class EpisodeViewHolder(val binding: ItemEpisodeBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_episodes_page_inv_sb_1, parent, false)
        // Id of the first required child view that could not be found
        var missingId = R.id.icUnLock
        /**
         * A lookup that yields null ends the block early and leaves missingId on that view's id
         * for the exception below. The holder is returned only when all three views are present.
         */
        run {
            val icUnLock = d_2.i(R.id.icUnLock, view) as AppCompatImageView? ?: return@run
            missingId = R.id.tvEpisodeNumber
            val tvEpisodeNumber = d_2.i(R.id.tvEpisodeNumber, view) as AppCompatTextView? ?: return@run
            missingId = R.id.viewBgUnLock
            val viewBgUnLock = d_2.i<View>(R.id.viewBgUnLock, view) ?: return@run
            val binding =
                ItemEpisodeBinding(view as ConstraintLayout, icUnLock, tvEpisodeNumber, viewBgUnLock, 0)
            return EpisodeViewHolder(binding)
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(holder: EpisodeViewHolder, position: Int) {
        val episode = episodes[position]
        with(holder.binding) {
            // Both branches set the lock icon, the overlay and the root background, so a reused
            // holder never keeps the lock styling of the episode it showed before.
            if (episode.unlock) {
                icUnLock.visibility = View.GONE
                viewBgUnLock.visibility = View.GONE
                root.background = null
            } else {
                icUnLock.visibility = View.VISIBLE
                viewBgUnLock.visibility = View.VISIBLE
                root.setBackgroundResource(R.drawable.bg_border_episode_un_lock)
            }
            // Selection takes priority over lock state: a locked episode at the selected position
            // gets bg_border_4, not the locked border.
            if (position == selectedPosition) {
                tvEpisodeNumber.setBackgroundResource(R.drawable.bg_border_4)
            } else {
                if (!episode.unlock) {
                    tvEpisodeNumber.setBackgroundResource(R.drawable.bg_border_episode_un_lock)
                } else {
                    tvEpisodeNumber.setBackgroundResource(R.drawable.bg_border_episode_normal)
                }
            }
            // The label is the 1-based position, so position 0 shows "1".
            TextUtils2.setTextValue(tvEpisodeNumber, (position + 1).toString())
            ViewClickHelper.setClickListener(root, EpisodeClickListener(episode, this@EpisodeAdapter, position))
        }
    }


    override fun getItemCount(): Int {
        return episodes.size
    }
}

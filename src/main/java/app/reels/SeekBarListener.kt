/*
 * Lets the user scrub a story page's seek bar. While the thumb is dragged, isSeeking is true and
 * the progress text follows the thumb. On release, the player seeks to the current window at that
 * progress and resumes. The progress is in milliseconds because the READY handler sets the bar's
 * maximum to the duration.
 */
package app.reels

import android.widget.SeekBar
import app.databinding.ItemStoryBinding
import com.dranevex.shortdrama.watchdrama.dramatv.ui.reels.ReelsINVSB01Activity

class SeekBarListener(
    val activity: ReelsINVSB01Activity,
    val binding: ItemStoryBinding

): SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            binding.content.progressText.text = ReelsINVSB01Activity.formatDuration(progress.toLong() )
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        activity.isSeeking = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        activity.isSeeking = false
        seekBar?.let {
            activity.player.seekTo(activity.player.currentWindowIndex,seekBar.progress.toLong())
            activity.player.setPlayWhenReady(true)
        }
    }
}

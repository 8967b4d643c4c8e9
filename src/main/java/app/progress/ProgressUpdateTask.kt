package app.progress

import app.databinding.ItemStoryBinding
import com.dranevex.shortdrama.watchdrama.dramatv.ui.reels.ReelsINVSB01Activity

/**
 * Moves the page's seek bar and time to the player's position twice a second while the page holds
 * the player. A drag in progress (activity.isSeeking) is left alone.
 */
class ProgressUpdateTask(val activity: ReelsINVSB01Activity, val binding: ItemStoryBinding) : Runnable {
    override fun run() {
        val player = activity.player
        if (!activity.playerReady || binding.content.playerView.player !== player) return
        if (!activity.isSeeking) {
            val position = player.currentPosition
            binding.content.seekBar.progress = position.toInt()
            binding.content.progressText.text = ReelsINVSB01Activity.formatDuration(position)
        }
        activity.mainHandler.postDelayed(this, 500L)
    }
}

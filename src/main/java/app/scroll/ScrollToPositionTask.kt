package app.scroll

import com.dranevex.shortdrama.watchdrama.dramatv.ui.reels.ReelsINVSB01Activity

/**
 * Plays the page at position once its view holder is attached. playEpisode already made it the
 * current index when it deferred, so the index is cleared first to let the call through.
 */
class ScrollToPositionTask(val activity: ReelsINVSB01Activity, val position: Int, val isRefresh: Boolean) : Runnable {
    override fun run() {
        if (activity.currentIndex == position) activity.currentIndex = -1
        activity.playEpisode(position, isRefresh)
    }
}

package app.reels

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.player.adapter.StoryAdapter.StoryViewHolder
import app.scroll.ScrollToPositionTask
import com.dranevex.shortdrama.watchdrama.dramatv.ui.reels.ReelsINVSB01Activity

class ItemAttachListener(
    val recyclerView: RecyclerView,
    val position: Int,
    val activity: ReelsINVSB01Activity,
    val smoothScroll: Boolean
) : RecyclerView.OnChildAttachStateChangeListener {
    /**
     * Fires once, when the holder at this position attaches: it unregisters itself first, then
     * posts the scroll so it runs after the current layout pass.
     */
    override fun onChildViewAttachedToWindow(view: View) {
        val vh = recyclerView.getChildViewHolder(view)
        val myHolder = vh as? StoryViewHolder
        if (myHolder != null && myHolder.getBindingAdapterPosition() == position) {
            recyclerView.removeOnChildAttachStateChangeListener(this)
            recyclerView.post(ScrollToPositionTask(activity, this.position, this.smoothScroll))
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {

    }
}

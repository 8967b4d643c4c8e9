package app.story

import android.view.View
import app.databinding.ItemStoryBinding

/**
 * Called when an episode page leaves the window: the page goes back to its thumbnail, so it does
 * not show a stale frame when it comes back. The int is the merged callback's case.
 */
class ItemDetachCallback(val kind: Int) : (Int, ItemStoryBinding) -> Unit {
    override fun invoke(position: Int, binding: ItemStoryBinding) {
        binding.content.imgThumbnail.visibility = View.VISIBLE
        binding.content.btnPlay.visibility = View.GONE
    }
}

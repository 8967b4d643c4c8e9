package app.player.adapter

import android.view.View
import app.explore.SeriesEpisode
import app.genre.AppCategoryListAdapter
import com.dranevex.shortdrama.watchdrama.dramatv.R
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.CategoryModel

/**
 * Click on a list row, by kind: 0 toggles an episode page's favourite (icon, then the adapter's
 * onFavoriteClick saves it); 1 hands a genre tab to its adapter's click callback.
 */
class RowClickListener(val adapter: Any?, val item: Any?, val holder: Any?, val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                val episode = item as SeriesEpisode
                episode.isFavorite = !episode.isFavorite
                (holder as StoryAdapter.StoryViewHolder).binding.content.icFavorite.setImageResource(
                    if (episode.isFavorite) R.drawable.ic_my_list_video_on else R.drawable.ic_my_list_video_off
                )
                (adapter as StoryAdapter).onFavoriteClick?.invoke(episode)
            }
            else -> (adapter as AppCategoryListAdapter).onItemClick(item as CategoryModel)
        }
    }
}

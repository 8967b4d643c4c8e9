package app.player.adapter

import android.view.View
import app.explore.SeriesEpisode

/** Click on an episode cell: an unlocked episode goes to onEpisodeClick, a locked one to onLockedEpisodeClick. */
class EpisodeClickListener(val episode: SeriesEpisode, val adapter: EpisodeAdapter, val position: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        if (episode.unlock) adapter.onEpisodeClick(episode, position)
        else adapter.onLockedEpisodeClick(episode, position)
    }
}

package viewpages

import androidx.lifecycle.ViewModel

/**
 * The view model of a pager of episodes, which can drop an episode by its id.
 */
abstract class ViewPagesViewModel : ViewModel() {
    abstract suspend fun removeEpisode(episodeId: String)
}

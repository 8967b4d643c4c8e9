/*
 * Routes an episode click to its EpisodeSelectionDialog by kind. Kind 0 passes the click to
 * onEpisodeClick and dismisses the dialog. Any other kind records the position as selectedIndex and
 * passes the click to onLockedEpisodeClick, and the dialog stays open.
 */
package app.rating

import app.explore.SeriesEpisode

class EpisodeClickCallback(
    val owner: EpisodeSelectionDialog,
    val kind: Int
) : (SeriesEpisode, Int) -> Unit {
    override fun invoke(item: SeriesEpisode, position: Int) {
        when (kind) {
            0 -> {
                val dialog = owner
                dialog.onEpisodeClick?.invoke(item, position)
                dialog.dismiss()
            }
            else -> {
                val dialog = owner
                dialog.selectedIndex = position
                dialog.onLockedEpisodeClick?.invoke(item, position)
            }
        }
    }
}

/*
 * A one-argument callback that does one episode task, chosen by its action code. The tasks are:
 * reporting an unlock result, recording a recently watched episode, opening the episode picker,
 * saving a favourite, opening the store listing, or taking in the loaded episode list. Database
 * writes run on Dispatchers.IO in the series view model's viewModelScope, so they are cancelled
 * when that view model is cleared. The last branch refills the activity's episode list and hands
 * it to the pager adapter. It calls onEpisodesLoaded only after the adapter has applied the list.
 */
package app.reels

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.player.adapter.StoryAdapter
import app.rating.EpisodeSelectionDialog
import app.explore.SeriesEpisode
import com.dranevex.shortdrama.watchdrama.dramatv.MyApplication
import com.dranevex.shortdrama.watchdrama.dramatv.R
import com.dranevex.shortdrama.watchdrama.dramatv.ui.reels.ReelsINVSB01Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReelsEventHandler(
    val activity: ReelsINVSB01Activity,
    val action: Int
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (action) {
            0 -> {
                // p is the unlock result. On success, the episode selected in the open dialog, if
                // there is one, is marked unlocked and only its row is redrawn.
                if (p as Boolean) {
                    Toast.makeText(activity.application, "Unlock success", Toast.LENGTH_SHORT).show()
                    val dialog = activity.dialogEpisodes
                    if (dialog != null) {
                        val selected = dialog.selectedIndex
                        if (selected != -1) {
                            (dialog.items[selected] as SeriesEpisode).markUnlocked()
                            dialog.adapter?.notifyItemChanged(dialog.selectedIndex)
                        }
                    }
                } else {
                    Toast.makeText(activity.application, "Unlock fail", Toast.LENGTH_SHORT).show()
                }
            }

            1 -> {
                val index = p as Int
                val viewModel = activity.seriesViewModel
                // -1 means there is no episode to record. A null item list or a null entry at the
                // index skips the write.
                if (index != -1) {
                    (viewModel.mutableItems.value)?.let { episodes ->
                        (episodes[index])?.let { episode ->
                            Log.e("kh45", "Recently: 1.1")
                            viewModel.viewModelScope.launch(Dispatchers.IO) {
                                viewModel.insertRecent(episode)
                            }
                        }
                    }
                }
            }

            2 -> {
                val screen = activity
                // The dialog is stored on the activity so that the unlock branch can reach its
                // selection and items later.
                screen.dialogEpisodes = EpisodeSelectionDialog(ReelsBindHandler(screen, 1)).apply {
                    items = screen.seriesViewModel.cache
                    // With no current episode the dialog keeps its own default selection.
                    if (screen.currentIndex != -1) {
                        selection = screen.currentIndex
                    }
                    onEpisodeClick = ReelsBindHandler(screen, 2)
                    show(screen.supportFragmentManager, "DialogEpisodesDetail")
                }
            }

            3 -> {
                val episode = (p as SeriesEpisode)
                val viewModel = activity.seriesViewModel
                Log.e("kh45", "Favorite: 1.1")
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.insertFavorite(episode)
                }
            }

            4 -> {
                val itemId = activity.baseContext.packageName
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + itemId)
                )
                // NO_HISTORY keeps the store screen off the back stack, and MULTIPLE_TASK with
                // NEW_DOCUMENT opens it as a separate task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                MyApplication.isResumeEnabled = false
                // If no app handles the market scheme, the same package's listing is opened as a
                // Play Store web URL.
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    val intent2 = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + itemId)
                    )
                    activity.startActivity(intent2)
                }
            }

            else -> {
                val oldEpisodes = activity.episodes
                // An empty list shows a toast and closes the activity. Otherwise the list must be
                // an ArrayList, because of the cast below.
                val newEpisodes = p as List<SeriesEpisode>
                if (newEpisodes.isEmpty()) {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.foundation_the_movie_has_not_been_shown_yet),
                        Toast.LENGTH_SHORT
                    ).show()
                    activity.finish()
                } else {
                    val episodeList = newEpisodes as ArrayList<SeriesEpisode>
                    // The activity's list is cleared and refilled in place, so any holder of that
                    // same list object sees the new episodes.
                    oldEpisodes.clear()
                    oldEpisodes.addAll(episodeList)
                    StoryAdapter.totalEpisodes = episodeList.size
                    // The completion callback runs once the adapter has committed the list, so
                    // onEpisodesLoaded sees the pages in place.
                    activity.pagerAdapter?.submitList(episodeList) {
                        activity.onEpisodesLoaded(episodeList)
                    }
                }
            }
        }
    }

}

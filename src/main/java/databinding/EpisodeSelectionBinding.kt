/*
 * Builds the episode picker's binding: inflate inflates the dialog layout with no parent, casts
 * its root to FrameLayout and finds the episode RecyclerView by id.
 */
package databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.dranevex.shortdrama.watchdrama.dramatv.R

/** Binding of dialog_episode_selection: the episode grid of the episode picker. */
class EpisodeSelectionBinding(
    private val rootView: FrameLayout,
    @JvmField val rvEpisodes: RecyclerView,
) : androidx.viewbinding.ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): EpisodeSelectionBinding {
            val root = inflater.inflate(R.layout.dialog_episode_selection, null, false) as FrameLayout
            // The list is searched only under the inflated root, with findViewById instead of
            // need.
            return EpisodeSelectionBinding(root, root.findViewById(R.id.rvEpisodes))
        }
    }
}

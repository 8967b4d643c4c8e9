/*
 * Holds the views of one home hero card: a background view, the rate and view-all blocks, the
 * portrait image, a spinner, and the episode, name and rate texts, all supplied by its caller.
 */
package databinding

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

/** Binding of item_hero_big_inv_sb_1: a home hero card. */
class HeroBigItemBinding(
    private val rootView: ConstraintLayout,
    @JvmField val bgView: View,
    @JvmField val ctlRate: ConstraintLayout,
    @JvmField val ctlViewAll: ConstraintLayout,
    @JvmField val imgAiPortraits: AppCompatImageView,
    @JvmField val prLoading: ProgressBar,
    @JvmField val tvEpisodes: TextView,
    @JvmField val tvEpisodesView: TextView,
    @JvmField val tvNameMovie: TextView,
    @JvmField val tvRate: TextView,
) : androidx.viewbinding.ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}

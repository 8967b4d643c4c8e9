/*
 * Holds the views of one genre series card as fields, so its holder reaches them without lookups;
 * the card's ConstraintLayout is the root.
 */
package binding

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

/** Binding of item_genre_detail_inv_sb_1: a series card of the genres screen. */
class ItemGenreDetailBinding(
    private val rootView: ConstraintLayout,
    @JvmField val bgView: View,
    @JvmField val imgPhotoCategory: AppCompatImageView,
    @JvmField val prLoading: ProgressBar,
    @JvmField val tvEpisodes: TextView,
    @JvmField val tvEpisodesView: TextView,
    @JvmField val tvNameMovie: TextView,
    @JvmField val tvRate: TextView,
) : androidx.viewbinding.ViewBinding {
    /**
     * Returns the stored layout typed as ConstraintLayout, not just View.
     */
    override fun getRoot(): ConstraintLayout = rootView
}

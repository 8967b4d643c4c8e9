/*
 * Holds an inflated hot-list row's views as they are given to its constructor. tvNumber is the one
 * view it has that the search-result row binding lacks.
 */
package app.databinding

import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

/** Binding of item_search_host_inv_sb_1: a ranked hot-list row. */
class ItemSearchHostInvSb1Binding(
    private val rootView: ConstraintLayout,
    @JvmField val imgSetting: AppCompatImageView,
    @JvmField val prLoading: ProgressBar,
    @JvmField val tvCategory: TextView,
    @JvmField val tvEpisodes: TextView,
    @JvmField val tvNameMovie: TextView,
    @JvmField val tvNumber: TextView,
    @JvmField val tvNumberView: TextView,
) : androidx.viewbinding.ViewBinding {
    /**
     * Returns the ConstraintLayout passed in, unchanged.
     */
    override fun getRoot(): ConstraintLayout = rootView
}

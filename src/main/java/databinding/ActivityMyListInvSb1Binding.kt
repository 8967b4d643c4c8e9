/*
 * Holds the my list screen's root ConstraintLayout and its child views, with the bottom menu as
 * its own nested MenuBottomBinding. It implements LayoutBinding, and getRoot returns the root
 * given to the constructor.
 */
package databinding

import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import layoutbinding.LayoutBinding

/** Binding of activity_my_list_inv_sb_1. */
class ActivityMyListInvSb1Binding(
    private val rootView: ConstraintLayout,
    @JvmField val frameAds: FrameLayout,
    @JvmField val layoutMenuBottom: MenuBottomBinding,
    @JvmField val pbLoading: ProgressBar,
    @JvmField val rcvMyList: RecyclerView,
    @JvmField val rootNoData: ConstraintLayout,
    @JvmField val tvFavorites: AppCompatTextView,
    @JvmField val tvHistory: AppCompatTextView,
    @JvmField val tvTitleWatchNow: AppCompatTextView,
) : LayoutBinding {
    override fun getRoot(): ConstraintLayout = rootView
}

/*
 * Holds the genres screen's root and its views: an ad frame, a back icon, the category tab list,
 * the detail list, a SmartRefreshLayout and the title text.
 */
package databinding

import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** Binding of activity_genres_inv_sb_1. */
class GenresBinding(
    private val rootView: ConstraintLayout,
    @JvmField val frameAds: FrameLayout,
    @JvmField val icBack: AppCompatImageView,
    @JvmField val rcvCategory: RecyclerView,
    @JvmField val rcvDetailCategory: RecyclerView,
    @JvmField val refreshLayout: SmartRefreshLayout,
    @JvmField val tvTitleMovie: TextView,
) : androidx.viewbinding.ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}

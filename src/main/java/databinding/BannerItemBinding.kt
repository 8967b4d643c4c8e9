/*
 * Holds the views of one home banner page: the add-to-list block and icon, the cover image, the
 * watch-now image, a spinner, and the title, content and rate texts. Its caller supplies every
 * view.
 */
package databinding

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

/** Binding of item_banner_inv_sb_1: one page of the home banner. */
class BannerItemBinding(
    private val rootView: ConstraintLayout,
    @JvmField val ctlMyList: ConstraintLayout,
    @JvmField val icAddMyList: AppCompatImageView,
    @JvmField val imgView: AppCompatImageView,
    @JvmField val ivWatchNow: ImageView,
    @JvmField val prLoading: ProgressBar,
    @JvmField val tvContent: TextView,
    @JvmField val tvRate: TextView,
    @JvmField val tvTitleMovie: TextView,
) : androidx.viewbinding.ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}

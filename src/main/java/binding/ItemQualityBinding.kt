package binding

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/** Binding of a one-label row (item_category_genre_inv_sb_1: a genre tab); kind names the layout. */
class ItemQualityBinding(
    private val rootView: ConstraintLayout,
    @JvmField val tvCategory: TextView,
    @JvmField val kind: Int,
) : androidx.viewbinding.ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}

/*
 * Bindings for the language picker rows. Each takes its views as constructor fields and returns
 * its root from getRoot. The flag binding's root is the image itself, so FlagViewHolder sets the
 * drawable on root directly.
 */
package binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView

/** Binding of item_flag_inv_sb_1. */
class ItemFlagBinding(private val rootView: AppCompatImageView) : androidx.viewbinding.ViewBinding {
    /**
     * The return type is inferred as AppCompatImageView, which is what lets FlagViewHolder call
     * setImageResource on root.
     */
    override fun getRoot() = rootView
}

/** Binding of item_language_parent_with_child_inv_sb_1. */
class ItemLanguageParentWithChildBinding(
    private val rootView: ConstraintLayout,
    @JvmField val animationView: LottieAnimationView,
    @JvmField val containerView: View,
    @JvmField val ivLanguage: ImageView,
    @JvmField val paddingTop: View,
    @JvmField val regionName: TextView,
    @JvmField val rvFlag: RecyclerView,
    @JvmField val touchView: View,
    @JvmField val tvLanguage: TextView
) : androidx.viewbinding.ViewBinding {
    /**
     * In ParentWithChildHolder, rvFlag holds the region flags and touchView takes the row's taps.
     */
    override fun getRoot() = rootView
}

/** Binding of item_language_parent_without_child_inv_sb_1. */
class ItemLanguageParentWithoutChildBinding(
    private val rootView: ConstraintLayout,
    @JvmField val animationView: LottieAnimationView,
    @JvmField val containerView: View,
    @JvmField val icSelect: ImageView,
    @JvmField val ivLanguage: ImageView,
    @JvmField val paddingTop: View,
    @JvmField val regionName: TextView,
    @JvmField val tvLanguage: TextView
) : androidx.viewbinding.ViewBinding {
    /**
     * Unlike the row with regions, this one has icSelect and no flag list, and its holder listens
     * on the root.
     */
    override fun getRoot() = rootView
}

/** Binding of item_language_child_inv_sb_1. */
class ItemLanguageChildBinding(
    private val rootView: ConstraintLayout,
    @JvmField val flag: ImageView,
    @JvmField val icSelect: ImageView,
    @JvmField val paddingView: View,
    @JvmField val regionContainer: View,
    @JvmField val regionName: TextView,
    @JvmField val verticalLine: View
) : androidx.viewbinding.ViewBinding {
    override fun getRoot() = rootView
}

/*
 * Holds the no-internet screen's root and its retry text view; getRoot returns the root passed in.
 */
package databinding

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.LayoutBinding

/** Binding of activity_no_internet_inv_sb_1. */
class ActivityNoInternetBinding(
    private val rootView: ConstraintLayout,
    @JvmField val tvRetry: TextView,
) : LayoutBinding {
    override fun getRoot(): ConstraintLayout = rootView
}

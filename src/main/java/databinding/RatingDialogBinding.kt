/*
 * Holds the rating overlay's root and its views: cancel, got-it and submit buttons as text views,
 * a RatingBar, and the title and content texts.
 */
package databinding

import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/** Binding of overlay_rating_inv_sb_1. */
class RatingDialogBinding(
    private val rootView: ConstraintLayout,
    @JvmField val cancelButton: TextView,
    @JvmField val gotItButton: TextView,
    @JvmField val submitButton: TextView,
    @JvmField val ratingBar: RatingBar,
    @JvmField val contentView: TextView,
    @JvmField val titleView: TextView,
) : androidx.viewbinding.ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}

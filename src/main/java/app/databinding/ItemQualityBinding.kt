package app.databinding

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

/** Binding of item_video_quality_inv_sb_1; kind is the case of the merged binding class. */
class ItemQualityBinding(
    private val rootView: ConstraintLayout,
    @JvmField val tvQuality: AppCompatTextView,
    @JvmField val kind: Int,
) : androidx.viewbinding.ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}

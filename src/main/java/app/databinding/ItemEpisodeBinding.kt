package app.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

/** Binding of item_episodes_page_inv_sb_1; kind is the case of the merged binding class. */
class ItemEpisodeBinding(
    private val rootView: ConstraintLayout,
    @JvmField val icUnLock: AppCompatImageView,
    @JvmField val tvEpisodeNumber: AppCompatTextView,
    @JvmField val viewBgUnLock: View,
    @JvmField val kind: Int,
) : androidx.viewbinding.ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}

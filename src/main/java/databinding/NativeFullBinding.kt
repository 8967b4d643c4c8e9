package databinding

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

/** Binding of activity_native_full: the ad container and its close button. */
class NativeFullBinding(
    private val rootView: ConstraintLayout,
    @JvmField val frAdContainer: FrameLayout,
    @JvmField val ivClose: AppCompatImageView,
) : androidx.viewbinding.ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}

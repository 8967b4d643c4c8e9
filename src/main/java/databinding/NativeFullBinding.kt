package databinding

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

/** Binding of activity_native_full, built by NativeFullBindingInflater. */
class NativeFullBinding(
    private val rootView: ConstraintLayout,
    @JvmField val frAdContainer: FrameLayout,
    @JvmField val btnClose: AppCompatImageView
) : t2.a_2 {
    override fun getRoot() = rootView
}

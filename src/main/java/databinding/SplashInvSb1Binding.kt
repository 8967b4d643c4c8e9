/*
 * Holds the splash screen's root, its ad container frame and the ads text view; getRoot's return
 * type is inferred as ConstraintLayout.
 */
package databinding

import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/** Binding of activity_splash_inv_sb_1, built by SplashInvSb1BindingInflater. */
class SplashInvSb1Binding(
    private val rootView: ConstraintLayout,
    @JvmField val frAdContainer: FrameLayout,
    @JvmField val tvAds: TextView
) : androidx.viewbinding.ViewBinding {
    override fun getRoot() = rootView
}

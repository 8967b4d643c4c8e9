/*
 * Holds the onboarding screen's root and its views: two ad frames, a group frame, a DotsIndicator,
 * a next text view and the intro ViewPager2. They are LayoutBinding fields set once by the
 * constructor.
 */
package databinding

import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import layoutbinding.LayoutBinding

/** Binding of activity_onboard_inv_sb_1. */
class ActivityOnboardInvSb1Binding(
    private val rootView: ConstraintLayout,
    @JvmField val frAdContainer1: FrameLayout,
    @JvmField val frAdContainer4: FrameLayout,
    @JvmField val groupContainer: FrameLayout,
    @JvmField val indicator: DotsIndicator,
    @JvmField val tvNext: TextView,
    @JvmField val vpIntro: ViewPager2,
) : LayoutBinding {
    override fun getRoot(): ConstraintLayout = rootView
}

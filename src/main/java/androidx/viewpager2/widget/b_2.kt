package androidx.viewpager2.widget

import android.view.View
import com.dranevex.shortdrama.watchdrama.dramatv.ui.onboard.OnboardINVSB01Activity
import databinding.ActivityOnboardInvSb1Binding

/**
 * The app's page callback, merged under a pager name; [kind] 1 is the onboarding pager: the first
 * page shows its native ad container, the fourth its own one.
 */
class b_2(val kind: Int, val target: Any?) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val binding = (target as OnboardINVSB01Activity).binding as ActivityOnboardInvSb1Binding
        binding.frAdContainer1.visibility = if (position == 0) View.VISIBLE else View.GONE
        binding.frAdContainer4.visibility = if (position == 3) View.VISIBLE else View.GONE
    }
}

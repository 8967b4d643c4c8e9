// Obfuscated merged page-change callback of ViewPager2 (R8 joined the screens' callbacks into it);
// the int picks the case. Case 1: onboarding shows the first page's native ad container and the
// fourth's. Case 3: the reels screen plays the page that became current.
package androidx.viewpager2.widget

import android.view.View
import com.dranevex.shortdrama.watchdrama.dramatv.ui.onboard.OnboardINVSB01Activity
import com.dranevex.shortdrama.watchdrama.dramatv.ui.reels.ReelsINVSB01Activity
import databinding.ActivityOnboardInvSb1Binding

class b_2(@JvmField val kind: Int, @JvmField val target: Any?) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        when (kind) {
            1 -> with((target as OnboardINVSB01Activity).binding as ActivityOnboardInvSb1Binding) {
                frAdContainer1.visibility = if (position == 0) View.VISIBLE else View.GONE
                frAdContainer4.visibility = if (position == 3) View.VISIBLE else View.GONE
            }
            3 -> (target as ReelsINVSB01Activity).playEpisode(position, false)
        }
    }
}

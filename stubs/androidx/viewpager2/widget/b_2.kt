// Obfuscated merged page-change callback of ViewPager2 (R8 joined the screens' callbacks into it);
// the int picks the case. Case 3: the reels screen plays the page that became current.
package androidx.viewpager2.widget

import com.dranevex.shortdrama.watchdrama.dramatv.ui.reels.ReelsINVSB01Activity

class b_2(@JvmField val kind: Int, @JvmField val target: Any?) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        when (kind) {
            3 -> (target as ReelsINVSB01Activity).playEpisode(position, false)
        }
    }
}

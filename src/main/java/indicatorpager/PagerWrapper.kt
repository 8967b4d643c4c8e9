/*
 * Adapts a ViewPager2 to the dots indicator's pager interface: page count and current page come
 * from the pager, page selection goes to it, and scroll progress is forwarded to the indicator's
 * helper through one registered callback.
 */
package indicatorpager

import androidx.viewpager2.widget.ViewPager2
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper

/** The dots indicator's view of a ViewPager2, whatever the kind. */
class PagerWrapper(val viewPager: ViewPager2, val kind: Int) : BaseDotsIndicator.Pager {
    /**
     * Kept so removeOnPageChangeListener can unregister the same callback object it registered.
     */
    private var callback: ViewPager2.OnPageChangeCallback? = null

    /**
     * With no adapter set this is 0, so isEmpty holds.
     */
    override val count get() = viewPager.adapter?.itemCount ?: 0
    override val currentItem get() = viewPager.currentItem
    override val isEmpty get() = count == 0
    override val isNotEmpty get() = count > 0

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) = viewPager.setCurrentItem(item, smoothScroll)

    override fun addOnPageChangeListener(onPageChangeListenerHelper: OnPageChangeListenerHelper) {
        val pageCallback = object : ViewPager2.OnPageChangeCallback() {
            // Only scroll progress is forwarded: position 2 with offset 0.5 means halfway from
            // page 2 to page 3.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                onPageChangeListenerHelper.onPageScrolled(position, positionOffset)
            }
        }
        callback = pageCallback
        viewPager.registerOnPageChangeCallback(pageCallback)
    }

    override fun removeOnPageChangeListener() {
        callback?.let { viewPager.unregisterOnPageChangeCallback(it) }
        callback = null
    }
}

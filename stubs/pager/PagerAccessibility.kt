// ViewPager2's page-aware accessibility provider, renamed: the pager it acts on.
package pager

import androidx.viewpager2.widget.ViewPager2

class PagerAccessibility(@JvmField val viewPager: ViewPager2)

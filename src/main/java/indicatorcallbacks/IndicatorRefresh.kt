package indicatorcallbacks

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

/** Rebuilds the indicator's dots. The int is the merged callback's case. */
class IndicatorRefresh(val kind: Int, val indicator: DotsIndicator) : () -> Unit {
    override fun invoke() = indicator.refreshDots()
}

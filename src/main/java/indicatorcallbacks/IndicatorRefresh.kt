package indicatorcallbacks

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

/** Rebuilds the indicator's dots, whatever the kind. */
class IndicatorRefresh(val kind: Int, val indicator: DotsIndicator) : () -> Unit {
    override fun invoke() = indicator.refreshDots()
}

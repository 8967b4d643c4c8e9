/*
 * Turns every adapter change notification (whole list, or a range changed, inserted, removed or
 * moved) into one call of the same action; positions, counts and kind are ignored.
 */
package indicatorobserver

import androidx.recyclerview.widget.RecyclerView

/** Runs the action whenever the adapter's data changes, whatever the kind. */
class AdapterChangeObserver(val kind: Int, val action: () -> Unit) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() = action()

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = action()

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = action()

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = action()

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = action()
}

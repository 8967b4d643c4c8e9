package ui.list

import androidx.recyclerview.widget.RecyclerView

/**
 * A list with one selected row: a click hands the row's item to [onItemClick] and moves
 * [selectedPosition] to it.
 */
abstract class SelectableAdapter(
    val items: List<Any?>,
    val onItemClick: (Any?) -> Any?
) : RecyclerView.Adapter<SelectableViewHolder>() {
    var selectedPosition: Int = 0
}

package ui.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of a [SelectableAdapter].
 */
open class SelectableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

package app.ui.callback

import androidx.recyclerview.widget.RecyclerView
import databinding.HeroBigItemBinding

/** A home hero card: a series, or the view-all tile. */
class HeroBigViewHolder(override val binding: HeroBigItemBinding) : RecyclerView.ViewHolder(binding.root), PreviewHolder

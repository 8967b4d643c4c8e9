package search.adapter

import androidx.recyclerview.widget.v1_2
import app.ui.callback.PreviewHolder
import app.databinding.ItemSearchHostInvSb1Binding
import app.databinding.ItemSearchShortDramaInvSb1Binding

/** A ranked hot-list row of the search screen. */
class HostViewHolder1(@JvmField val adapter: DetailCategoryAdapter, override val binding: ItemSearchHostInvSb1Binding) : v1_2(binding.root), PreviewHolder

/** A search-result row. */
class ShortDramaViewHolder1(@JvmField val adapter: DetailCategoryAdapter, override val binding: ItemSearchShortDramaInvSb1Binding) : v1_2(binding.root), PreviewHolder

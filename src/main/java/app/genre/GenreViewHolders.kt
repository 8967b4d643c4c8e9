package app.genre

import androidx.recyclerview.widget.RecyclerView
import app.ui.callback.PreviewHolder
import binding.ItemGenreDetailBinding
import binding.ItemQualityBinding

/** A genre tab row. */
class CategoryViewHolder(@JvmField val adapter: AppCategoryListAdapter, @JvmField val binding: ItemQualityBinding) :
    RecyclerView.ViewHolder(binding.root)

/** A series card of the genres screen. */
class DetailCategoryViewHolder(@JvmField val adapter: DetailCategoryAdapter, override val binding: ItemGenreDetailBinding) :
    RecyclerView.ViewHolder(binding.root), PreviewHolder

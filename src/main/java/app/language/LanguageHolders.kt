/*
 * View holders for the language list. Each of the three row kinds keeps the item it last bound in
 * a nullable field. A click listener, set once in init, passes that item to
 * languageAdapter.loader, so a tap before an item is bound does nothing. FlagViewHolder shows one
 * flag per region.
 */
package app.language

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binding.ItemFlagBinding
import binding.ItemLanguageChildBinding
import binding.ItemLanguageParentWithChildBinding
import binding.ItemLanguageParentWithoutChildBinding
import languages.LanguageEntry
import languages.LanguageItem
import languages.LanguageParentWithChild
import languages.LanguageParentWithoutChild
import ui.components.BindingViewHolder

/** A language with regions; a tap on the row hands it to the adapter's loader. */
class ParentWithChildHolder(
    val languageAdapter: LanguageAdapter,
    val binding: ItemLanguageParentWithChildBinding
) : RecyclerView.ViewHolder(binding.root) {
    var item: LanguageParentWithChild? = null
    /**
     * The flag list is built only on first access. Building it also gives rvFlag a horizontal
     * layout manager and this adapter, so a row that never reads it leaves rvFlag empty.
     */
    val flagAdapter = lazy {
        FlagListAdapter(AsyncDifferConfig.Builder(FlagListAdapter.DIFF_CALLBACK).build()).also {
            binding.rvFlag.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            binding.rvFlag.adapter = it
        }
    }

    init {
        binding.touchView.setOnClickListener { item?.let(languageAdapter.loader) }
    }
}

class ParentWithoutChildHolder(
    val languageAdapter: LanguageAdapter,
    val binding: ItemLanguageParentWithoutChildBinding
) : RecyclerView.ViewHolder(binding.root) {
    var item: LanguageParentWithoutChild? = null

    init {
        binding.root.setOnClickListener { item?.let(languageAdapter.loader) }
    }
}

class ChildHolder(
    val languageAdapter: LanguageAdapter,
    val binding: ItemLanguageChildBinding
) : RecyclerView.ViewHolder(binding.root) {
    var item: LanguageItem? = null

    init {
        // The explicit type arguments pass the LanguageItem to the loader as a LanguageEntry, the
        // type the loader takes.
        binding.root.setOnClickListener { item?.let<LanguageEntry, Unit>(languageAdapter.loader) }
    }
}

/** A region's flag. */
class FlagViewHolder(binding: ItemFlagBinding) : BindingViewHolder<Int>(binding) {
    override fun bind(item: Int) {
        // The int is a drawable resource id; it is kept in item and set as the flag image.
        this.item = item
        (binding as ItemFlagBinding).root.setImageResource(item)
    }
}

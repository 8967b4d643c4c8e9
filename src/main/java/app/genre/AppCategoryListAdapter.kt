/*
 * Shows categories as selectable text chips in a RecyclerView. submitList passes a copy of the
 * incoming list to ListAdapter, which diffs it against the current items. Each row is inflated
 * from its layout, bound to one category, and styled by that category's selection flag. Row clicks
 * go to a RowClickListener that receives the adapter, the item and the holder.
 */
package app.genre

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.language.DiffItemCallback
import app.player.adapter.RowClickListener
import binding.ItemQualityBinding
import v8.ViewClickHelper
import com.dranevex.shortdrama.watchdrama.dramatv.R
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.CategoryModel

class AppCategoryListAdapter :
    ListAdapter<CategoryModel, CategoryViewHolder>
        (DiffItemCallback(5)) {

    lateinit var recyclerView: RecyclerView
    var onItemClick: (CategoryModel) -> Unit = {}

    /**
     * Copying matters because ListAdapter ignores a submit of the very list it already holds, so
     * changes made in place to that list would otherwise never be diffed.
     */
    override fun submitList(list: List<CategoryModel>?) {
        Log.d("AppCategoryListAdapter", "submitList: size=${list?.size}")
        // A null list is passed on as null, which makes ListAdapter clear its items. A non-null
        // list is copied first.
        super.submitList(list?.toList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        Log.d("AppCategoryListAdapter", "onCreateViewHolder called")
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_category_genre_inv_sb_1, parent, false)
        // If tvCategory cannot be obtained, creation fails at once with the resource name, not
        // later during binding.
        val tvCategory = com.bumptech.glide.d_2.i(R.id.tvCategory, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.tvCategory)
            )
        val layout = view as ConstraintLayout
        return CategoryViewHolder(this, ItemQualityBinding(layout, tvCategory, 0))
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = getItem(position)
        Log.d("AppCategoryListAdapter", "onBindViewHolder: position=$position, name=${item.name}, isSelect=${item.isSelect}")
        with( holder.binding) {
            tvCategory.apply {
                text = item.name
                if (item.isSelect) {
                    setBackgroundResource(R.drawable.bg_border_4)
                    setTextColor(root.context.getColor(R.color.all_white))
                } else {
                    setBackgroundResource(R.drawable.bg_border_4_un_selet)
                    setTextColor(root.context.getColor(R.color.all_color_0d0d0d_ove_40))
                }
            }
            // The listener is set again on every bind, so it always carries the item now at this
            // position.
            ViewClickHelper.setOnClick(holder.itemView, RowClickListener(holder.adapter, item, holder, 1))
        }
    }
}

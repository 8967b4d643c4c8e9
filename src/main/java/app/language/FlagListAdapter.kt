/*
 * ListAdapter that shows Int values, one flag image per row, and diffs them with the kind 0
 * callback, which compares items by Int value. Each row is inflated from a layout whose root must
 * be an AppCompatImageView and is held in a FlagViewHolder.
 */
package app.language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import binding.ItemFlagBinding
import com.dranevex.shortdrama.watchdrama.dramatv.R
import ui.components.BindingViewHolder

public class FlagListAdapter(config: AsyncDifferConfig<Int>) :
   ListAdapter<Int, BindingViewHolder<Int>>(config) {
   override fun onBindViewHolder(holder: BindingViewHolder<Int>, position: Int) {
      // Positions at or past the current list size are skipped rather than read.
      if (position < this.currentList.size) {
         holder.bind(this.getItem(position))
      }
   }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<Int> {
      val view: View? = LayoutInflater.from(parent.context).inflate(R.layout.item_flag_inv_sb_1, parent, false)
      if (view == null) {
         throw NullPointerException("rootView")
      }
      val binding: ItemFlagBinding = ItemFlagBinding(view as AppCompatImageView)
      return FlagViewHolder(binding)
   }

   public companion object {
      @JvmField
      public val DIFF_CALLBACK: DiffItemCallback<Int> = DiffItemCallback(0)
   }
}

/*
 * Shows a flat list of three kinds of language entries in one RecyclerView: parents with a flag
 * strip, parents without children, and child regions. getItemViewType maps each entry kind to a
 * code, onCreateViewHolder inflates and hand-binds the matching layout, and onBindViewHolder fills
 * the holder when holder and entry kinds agree. Diffing runs on a single shared background
 * executor. Holders keep a reference back to this adapter, which child rows use to read
 * neighbouring entries and which is passed to loadFont.
 */
package app.language

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import binding.ItemLanguageChildBinding
import binding.ItemLanguageParentWithChildBinding
import binding.ItemLanguageParentWithoutChildBinding
import com.airbnb.lottie.LottieAnimationView
import com.dranevex.shortdrama.watchdrama.dramatv.R
import languages.LanguageEntry
import languages.LanguageItem
import languages.LanguageParentWithChild
import languages.LanguageParentWithoutChild
import java.util.concurrent.Executors

/**
 * The diff config is built from companion values, which are initialized when the class loads,
 * before this superclass constructor uses them.
 */
public class LanguageAdapter :
   ListAdapter<LanguageEntry, RecyclerView.ViewHolder>(
   AsyncDifferConfig.Builder(DIFF_CALLBACK)
      .setBackgroundThreadExecutor(DIFF_EXECUTOR)
      .build()
) {
   /**
    * Callback receiving an entry; it starts as a no-op, so calling it before assignment does
    * nothing.
    */
   public var loader: (LanguageEntry) -> Unit = {}

   /**
    * Codes 0, 1 and 2 must agree with onCreateViewHolder, where 0 and 1 pick the two parent
    * layouts and any other code falls through to the child layout. The when has no else branch, so
    * it must cover every LanguageEntry subtype.
    */
   public override fun getItemViewType(position: Int): Int {
      return when (this.getItem(position)) {
         is LanguageItem -> 2
         is LanguageParentWithChild -> 0
         is LanguageParentWithoutChild -> 1
      }
   }

   public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      // Out-of-range positions are ignored. A holder is bound only when its type pairs with the
      // entry's type; any other pairing leaves the view as it was.
      if (position < this.currentList.size && position >= 0) {
         val entry: LanguageEntry = this.getItem(position)
         if (holder is ParentWithChildHolder && entry is LanguageParentWithChild) {
            holder.item = entry
            val binding: ItemLanguageParentWithChildBinding = holder.binding
            binding.animationView.visibility = if (entry.showAnimation) View.VISIBLE else View.GONE
            binding.ivLanguage.setImageResource(entry.iconRes)
            binding.tvLanguage.text = entry.name
            binding.regionName.text = entry.region
            // The entry's flags are handed to the holder's nested flag adapter on every bind.
            holder.flagAdapter.value.submitList(entry.flags)
            // The top spacer is hidden only for the row at adapter position 0, so the first row
            // sits flush with the top of the list.
            binding.paddingTop.visibility = if (holder.absoluteAdapterPosition == 0) View.GONE else View.VISIBLE
            return
         }

         if (holder is ParentWithoutChildHolder && entry is LanguageParentWithoutChild) {
            val adapter: LanguageAdapter = holder.languageAdapter
            holder.item = entry
            val binding: ItemLanguageParentWithoutChildBinding = holder.binding
            binding.animationView.visibility = if (entry.showAnimation) View.VISIBLE else View.GONE
            binding.ivLanguage.setImageResource(entry.iconRes)
            binding.tvLanguage.text = entry.name
            binding.regionName.text = entry.region
            binding.paddingTop.visibility = if (holder.absoluteAdapterPosition == 0) View.GONE else View.VISIBLE
            val context: Context = binding.root.context
            // The selected and unselected branches set the same properties: container background,
            // both text colours, select icon and both typefaces. This way a recycled holder does
            // not keep styling from its previous entry, and the early return stops the unselected
            // styling from overwriting the selected one.
            if (entry.isSelected) {
               binding.containerView.setBackgroundResource(R.drawable.bg_item_language_on)
               binding.tvLanguage.setTextColor(context.getColor(R.color.lang_select_color))
               binding.regionName.setTextColor(context.getColor(R.color.region_select_color))
               binding.icSelect.setImageResource(R.drawable.ic_lang_select)
               // Each typeface is read from the asset path stored in the named string resource,
               // and the selected and unselected states use different resources.
               binding.tvLanguage.typeface = loadFont(adapter, context, R.string.selected_parent_font)
               binding.regionName.typeface = loadFont(adapter, context, R.string.selected_main_region_font)
               return
            }
            binding.containerView.setBackgroundResource(R.drawable.bg_item_language_off)
            binding.tvLanguage.setTextColor(context.getColor(R.color.lang_unselect_color))
            binding.regionName.setTextColor(context.getColor(R.color.region_unselect_color))
            binding.icSelect.setImageResource(R.drawable.ic_lang_unselect)
            binding.tvLanguage.typeface = loadFont(adapter, context, R.string.unselect_parent_font)
            binding.regionName.typeface = loadFont(adapter, context, R.string.unselect_main_region_font)
            return
         }

         if (holder is ChildHolder && entry is LanguageItem) {
            holder.item = entry
            val binding: ItemLanguageChildBinding = holder.binding
            binding.regionName.text = entry.name
            binding.flag.setImageResource(entry.flagRes)
            // The neighbour check reads the owning adapter's currentList, so it reflects the list
            // this adapter is showing right now.
            val adapterPosition: Int = holder.absoluteAdapterPosition
            val adapter: LanguageAdapter = holder.languageAdapter
            val list: List<LanguageEntry> = adapter.currentList
            // The connecting line is shown only when the next entry is another child.
            val isLastChild: Boolean = !(adapterPosition != list.size - 1 &&
               list[holder.absoluteAdapterPosition + 1] is LanguageItem)
            // The last-position test short-circuits before list[position + 1], so the final row
            // never indexes past the end. Example: for [parent, child, child, parent], the child
            // at 1 shows the line and the child at 2 hides it; a child at the last index always
            // hides it.
            binding.verticalLine.visibility = if (isLastChild) View.GONE else View.VISIBLE
            val context: Context = binding.root.context
            // As with the parent rows, both branches set background, icon, text colour and
            // typeface, so no state carries over from a recycled child row.
            if (entry.isSelected) {
               binding.regionContainer.setBackgroundResource(R.drawable.bg_item_language_on)
               binding.icSelect.setImageResource(R.drawable.ic_lang_select)
               binding.regionName.setTextColor(context.getColor(R.color.extra_region_select_color))
               binding.regionName.typeface = loadFont(adapter, context, R.string.selected_region_font)
               return
            }
            binding.regionContainer.setBackgroundResource(R.drawable.bg_item_language_off)
            binding.icSelect.setImageResource(R.drawable.ic_lang_unselect)
            binding.regionName.setTextColor(context.getColor(R.color.extra_region_unselect_color))
            binding.regionName.typeface = loadFont(adapter, context, R.string.unselect_region_font)
         }
      }
   }

   // Each branch binds the inflated layout by hand and reports the first missing view id.
   public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      // Each branch below sets missingId to the id it is about to look up. When a lookup yields
      // null, break leaves the do-while(false) block, and the throw after it names that id.
      val inflater: LayoutInflater = LayoutInflater.from(parent.context)
      when (viewType) {
         0 -> {
            val view: View = inflater.inflate(R.layout.item_language_parent_with_child_inv_sb_1, parent, false)
            var missingId: Int = R.id.animationView
            missing@ do {
               val animationView = com.bumptech.glide.d_2.i(R.id.animationView, view) as LottieAnimationView?
                  ?: break@missing
               missingId = R.id.barrierName
               // barrierName and icArrow are looked up only to require that they exist; neither is
               // passed to the binding.
               com.bumptech.glide.d_2.i(R.id.barrierName, view) as Barrier? ?: break@missing
               missingId = R.id.containerView
               val containerView: View = com.bumptech.glide.d_2.i(R.id.containerView, view) ?: break@missing
               missingId = R.id.icArrow
               com.bumptech.glide.d_2.i(R.id.icArrow, view) as ImageView? ?: break@missing
               missingId = R.id.iv_language
               val ivLanguage = com.bumptech.glide.d_2.i(R.id.iv_language, view) as ImageView? ?: break@missing
               missingId = R.id.paddingTop
               val paddingTop: View = com.bumptech.glide.d_2.i(R.id.paddingTop, view) ?: break@missing
               missingId = R.id.regionName
               val regionName = com.bumptech.glide.d_2.i(R.id.regionName, view) as TextView? ?: break@missing
               // The root is cast to ConstraintLayout only after the lookups above, so a root of
               // another type fails with ClassCastException rather than the missing-view message.
               val layout: ConstraintLayout = view as ConstraintLayout
               missingId = R.id.rvFlag
               val rvFlag = com.bumptech.glide.d_2.i(R.id.rvFlag, view) as RecyclerView? ?: break@missing
               missingId = R.id.touchView
               val touchView: View = com.bumptech.glide.d_2.i(R.id.touchView, view) ?: break@missing
               missingId = R.id.tv_language
               val tvLanguage = com.bumptech.glide.d_2.i(R.id.tv_language, view) as TextView? ?: break@missing
               return ParentWithChildHolder(
                  this,
                  ItemLanguageParentWithChildBinding(
                     layout,
                     animationView,
                     containerView,
                     ivLanguage,
                     paddingTop,
                     regionName,
                     rvFlag,
                     touchView,
                     tvLanguage
                  )
               )
            } while (false)
            // getResourceName turns the id into its full resource name for the message; this line
            // is reached only after a break.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
         }
         1 -> {
            // Same scheme for the parent without children, which, unlike type 0, requires icSelect
            // and has no flag list, barrier, arrow or touch view.
            val view: View = inflater.inflate(R.layout.item_language_parent_without_child_inv_sb_1, parent, false)
            var missingId: Int = R.id.animationView
            missing@ do {
               val animationView = com.bumptech.glide.d_2.i(R.id.animationView, view) as LottieAnimationView?
                  ?: break@missing
               missingId = R.id.containerView
               val containerView: View = com.bumptech.glide.d_2.i(R.id.containerView, view) ?: break@missing
               missingId = R.id.icSelect
               val icSelect = com.bumptech.glide.d_2.i(R.id.icSelect, view) as ImageView? ?: break@missing
               missingId = R.id.iv_language
               val ivLanguage = com.bumptech.glide.d_2.i(R.id.iv_language, view) as ImageView? ?: break@missing
               missingId = R.id.paddingTop
               val paddingTop: View = com.bumptech.glide.d_2.i(R.id.paddingTop, view) ?: break@missing
               missingId = R.id.regionName
               val regionName = com.bumptech.glide.d_2.i(R.id.regionName, view) as TextView? ?: break@missing
               val layout: ConstraintLayout = view as ConstraintLayout
               missingId = R.id.tv_language
               val tvLanguage = com.bumptech.glide.d_2.i(R.id.tv_language, view) as TextView? ?: break@missing
               // Holders receive this adapter as well as the binding; bind code reads it back as
               // languageAdapter.
               return ParentWithoutChildHolder(
                  this,
                  ItemLanguageParentWithoutChildBinding(
                     layout,
                     animationView,
                     containerView,
                     icSelect,
                     ivLanguage,
                     paddingTop,
                     regionName,
                     tvLanguage
                  )
               )
            } while (false)
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
         }
         else -> {
            // Every view type other than 0 and 1 inflates the child layout, matching code 2 from
            // getItemViewType.
            val view: View = inflater.inflate(R.layout.item_language_child_inv_sb_1, parent, false)
            var missingId: Int = R.id.flag
            missing@ do {
               val flag = com.bumptech.glide.d_2.i(R.id.flag, view) as ImageView? ?: break@missing
               missingId = R.id.icPre
               // icPre must exist but is not kept in the binding.
               com.bumptech.glide.d_2.i(R.id.icPre, view) as ImageView? ?: break@missing
               missingId = R.id.icSelect
               val icSelect = com.bumptech.glide.d_2.i(R.id.icSelect, view) as ImageView? ?: break@missing
               missingId = R.id.paddingView
               val paddingView: View = com.bumptech.glide.d_2.i(R.id.paddingView, view) ?: break@missing
               missingId = R.id.regionContainer
               val regionContainer: View = com.bumptech.glide.d_2.i(R.id.regionContainer, view) ?: break@missing
               missingId = R.id.regionName
               val regionName = com.bumptech.glide.d_2.i(R.id.regionName, view) as TextView? ?: break@missing
               missingId = R.id.verticalLine
               val verticalLine: View = com.bumptech.glide.d_2.i(R.id.verticalLine, view) ?: break@missing
               // Here the root is cast to ConstraintLayout only after all lookups succeed.
               return ChildHolder(
                  this,
                  ItemLanguageChildBinding(
                     view as ConstraintLayout,
                     flag,
                     icSelect,
                     paddingView,
                     regionContainer,
                     regionName,
                     verticalLine
                  )
               )
            } while (false)
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
         }
      }
   }

   public companion object {
      /**
       * Kind 1 treats entries as the same item when key() matches and as unchanged when equals
       * holds.
       */
      @JvmField
      public val DIFF_CALLBACK: DiffItemCallback<LanguageEntry> = DiffItemCallback(1)

      // One diff thread shared by every adapter, instead of a new one per adapter.
      private val DIFF_EXECUTOR = Executors.newSingleThreadExecutor()

      // Falls back to the default typeface when the asset named by the string resource cannot be loaded.
      @JvmStatic
      public fun loadFont(adapter: LanguageAdapter, context: Context, resId: Int): Typeface {
         return try {
            // The string resource holds the path of the font file inside the app's assets,
            // resolved through the caller's context.
            Typeface.createFromAsset(context.assets, context.getString(resId))
         } catch (e: Exception) {
            Typeface.DEFAULT
         }
      }
   }
}

/*
 * Compares list items for DiffUtil, casting both items to the type that kind selects: 0 compares
 * numbers by Int value, 1 language entries, 2 series episodes, 3, 4 and any other value category
 * details, and 5 category tabs. areItemsTheSame checks identity keys and areContentsTheSame checks
 * the displayed content. A kind that does not match the list's item type fails the casts with
 * ClassCastException.
 */
package app.language

import androidx.recyclerview.widget.DiffUtil
import app.explore.SeriesEpisode
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.CategoryModel
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.DetailCategoryModel
import languages.LanguageEntry

// One callback class shared by several lists; [kind] selects which item type is compared.
public class DiffItemCallback<T : Any>(public val kind: Int) : DiffUtil.ItemCallback<T>() {

   public override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
      when (this.kind) {
         0 -> return (oldItem as Number).toInt() == (newItem as Number).toInt()
         1 -> return (oldItem as LanguageEntry) == (newItem as LanguageEntry)
         // Episodes count as unchanged whenever their ids match, so changes to other fields do not
         // trigger a rebind.
         2 -> return (newItem as SeriesEpisode).id == (oldItem as SeriesEpisode).id
         3 -> return (oldItem as DetailCategoryModel) == (newItem as DetailCategoryModel)
         4 -> return (oldItem as DetailCategoryModel) == (newItem as DetailCategoryModel)
         5 -> {
            val oldModel: CategoryModel = oldItem as CategoryModel
            val newModel: CategoryModel = newItem as CategoryModel
            // Only tabKey, name and isSelect are compared, so toggling isSelect alone marks the
            // tab as changed.
            return oldModel.tabKey == newModel.tabKey && oldModel.name == newModel.name &&
               oldModel.isSelect == newModel.isSelect
         }
         else -> return (oldItem as DetailCategoryModel) == (newItem as DetailCategoryModel)
      }
   }

   public override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
      when (this.kind) {
         0 -> return (oldItem as Number).toInt() == (newItem as Number).toInt()
         1 -> return (oldItem as LanguageEntry).key() == (newItem as LanguageEntry).key()
         2 -> return (newItem as SeriesEpisode).id == (oldItem as SeriesEpisode).id
         // Category details are the same item when seriesId matches; their contents then compare
         // by equals.
         3 -> return (oldItem as DetailCategoryModel).seriesId == (newItem as DetailCategoryModel).seriesId
         4 -> return (oldItem as DetailCategoryModel).seriesId == (newItem as DetailCategoryModel).seriesId
         5 -> return (oldItem as CategoryModel).tabKey == (newItem as CategoryModel).tabKey
         else -> return (oldItem as DetailCategoryModel).seriesId == (newItem as DetailCategoryModel).seriesId
      }
   }
}

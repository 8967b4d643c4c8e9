package category

import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.DetailCategoryModel

/**
 * A list of category series whose rows hand the clicked series to [onItemClick].
 */
interface CategoryAdapter {
    val onItemClick: (DetailCategoryModel) -> Any?
}

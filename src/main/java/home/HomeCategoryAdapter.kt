package home

import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.DetailCategoryModel

/**
 * The home screen's category rows, which hand the clicked series to [onItemClick].
 */
interface HomeCategoryAdapter {
    val onItemClick: (DetailCategoryModel) -> Any?
}

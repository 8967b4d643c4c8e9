/*
 * Rebuilds the tab state for a chosen key. Each item is marked selected only when its tabKey
 * matches, and its detail list and paging cursor are cached by tabKey. Then the selected tab's
 * details, title and index are published; with tabs A, B, C and key B, index 1 is chosen.
 */
package genres.ui

import app.explore.ExploreItem
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.CategoryModel

fun GenresViewModel.selectCategory(tabKey: String, list: List<CategoryModel>) {
    val listData = channelDetailCacheMap
    currentSelectTab = tabKey
    list.forEach { item ->
        item.isSelect = item.tabKey == tabKey
        listData[item.tabKey] = item.detailCategoryModels
        moreData[item.tabKey] = ExploreItem(item.moduleKey, item.next, hasMore = item.hasMore)
    }

    _categories.k(list)

    // An unknown key yields an empty detail list and, with no item selected, no title or index.
    val listTabSelect = listData[tabKey] ?: arrayListOf()
    _categoryItem.k(listTabSelect)
    var selected = list.indexOfFirst {
        it.isSelect
    }
    if(selected != -1){
        _tabTitle.k(list[selected].name)
        _chooseCategory.k(selected)
    }
}

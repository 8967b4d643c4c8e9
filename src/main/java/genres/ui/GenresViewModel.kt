package genres.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.j0_2
import app.drama.data.LoadPageContinuation
import app.explore.ExploreItem
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.CategoryModel
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.DetailCategoryModel
import com.google.android.gms.internal.measurement.r4_2
import kotlinx.coroutines.Job
import login.ModulePayload
import network.NetworkHelper
import request.TabApiCall
import result.ApiError
import result.ApiSuccess
import ui.model.BannerUiItem
import ui.model.ModuleUiItem

/**
 * The genres screen: its tabs, the selected tab's series (cached per tab) and each tab's next page.
 */
class GenresViewModel(application: Application) : AndroidViewModel(application) {
    val channelDetailCacheMap = HashMap<String, List<DetailCategoryModel>>()
    val moreData = HashMap<String, ExploreItem>()
    var currentSelectTab = ""
    var loadJob: Job? = null

    val _categories = j0_2<List<CategoryModel>>()
    val _categoryItem = j0_2<List<DetailCategoryModel>>()
    val _tabTitle = j0_2<String>()
    val _chooseCategory = j0_2<Int>()
    val _tabChanged = j0_2<Unit>()
    val _loading = j0_2<Boolean>()
    val _error = j0_2<String?>()

    val categories: LiveData<List<CategoryModel>> = _categories
    val detailCategories: LiveData<List<DetailCategoryModel>> = _categoryItem
    val selectedTab: LiveData<Int> = _chooseCategory
    val tabTitle: LiveData<String> = _tabTitle
    val loading: LiveData<Boolean> = _loading
    val error: LiveData<String?> = _error

    /**
     * Shows [category]'s series: from the cache, or else its first page from the API (its list
     * modules; banner modules stay out, as on home). Runs off the main thread, so values are posted.
     */
    suspend fun loadCategoryDetail(category: CategoryModel) {
        _categories.value?.let { list -> _categories.postValue(list.map { it.copy(isSelect = it.tabKey == category.tabKey) }) }
        _tabTitle.postValue(category.name)
        channelDetailCacheMap[category.tabKey]?.takeIf { it.isNotEmpty() }?.let { _categoryItem.postValue(it); return }
        _loading.postValue(true)
        val api = NetworkHelper.createApi(getApplication(), null)
        val result = api?.let { r4_2.H(LoadPageContinuation(TabApiCall(21, it), category.tabKey, category.positionIndex)) }
        if (result is ApiSuccess) {
            val modules = result.value.data?.items.orEmpty()
            val details = listDetails(modules)
            val meta = result.value.data?.pageInfo
            channelDetailCacheMap[category.tabKey] = details
            moreData[category.tabKey] = ExploreItem(modules.firstOrNull()?.moduleKey ?: "", meta?.nextKey ?: "", hasMore = meta?.hasNext ?: false)
            if (currentSelectTab == category.tabKey) _categoryItem.postValue(details)
        } else if (result is ApiError) {
            _error.postValue(result.message)
        }
        _loading.postValue(false)
    }

    /** Appends the selected tab's next page (its module feed) to its series; nothing once none is left. */
    suspend fun loadMore() {
        val tab = currentSelectTab
        val more = moreData[tab]
        if (more != null && more.hasMore) {
            val page = runCatching { NetworkHelper.createApi(getApplication(), null)?.homeFeed(ModulePayload(more.moduleKey, more.next)) }
                .getOrNull()?.data
            if (page != null) {
                val details = channelDetailCacheMap[tab].orEmpty() + page.feedItemDtos.map {
                    DetailCategoryModel(seriesId = it.key, episodeId = it.episodeInfo.id, cover = it.cover, name = it.title,
                        episodeCount = it.episodeCount.toString(), followCount = it.followCount.toString(),
                        viewCount = it.viewCount.toString(), seriesTag = it.seriesTag.orEmpty().joinToString(", "),
                        indexPlay = it.episodeInfo.index)
                }
                channelDetailCacheMap[tab] = details
                moreData[tab] = more.copy(next = page.feedPageMeta.next, hasMore = page.feedPageMeta.hasMore)
                if (currentSelectTab == tab) _categoryItem.postValue(details)
            }
        }
        _loading.postValue(false)
    }
}

/** A tab's list as cards: its modules' series, each once, leaving the banner modules' out (home and genres). */
fun listDetails(modules: List<ModuleUiItem>) =
    modules.filter { it.moduleType != "banner" }.flatMap { it.items }.distinctBy { it.key }.map(::toDetail)

/** A series card from a page item of a tab. */
fun toDetail(item: BannerUiItem) = DetailCategoryModel(
    seriesId = item.key,
    episodeId = item.episodeInfoUiModel.id,
    cover = item.cover,
    name = item.title,
    episodeCount = item.episodeCount.toString(),
    followCount = item.followCount.toString(),
    viewCount = item.viewCount.toString(),
    seriesTag = item.seriesTag.orEmpty().joinToString(", "),
    indexPlay = item.episodeInfoUiModel.index
)

/*
 * Fetches and holds the search screen's data. search resets the paging state and asks loadMore for
 * the first page, each later loadMore appends the page after the stored cursor, and loadHotList
 * posts the hot list. Updates go out with postValue, because the activity runs these calls on
 * Dispatchers.IO.
 */
package com.dranevex.shortdrama.watchdrama.dramatv.ui.search

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.drama.data.fetchContinuation
import app.remote.DramaApi
import app.search.SearchResultEnvelope
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.DetailCategoryModel
import com.google.android.gms.internal.measurement.r4_2
import kotlinx.coroutines.Job
import login.KeywordPayload
import network.NetworkHelper
import request.TabApiCall
import result.ApiError
import result.ApiSuccess

/**
 * The search screen's state: the hot list, and the pages of the current keyword's results.
 */
class SearchViewModel(application: Application) : AndroidViewModel(application) {
    var query = ""
    var canLoadMore = false
    var searchJob: Job? = null
    /**
     * Cursor for the next page: search clears it, and each successful page replaces it with
     * pageInfo.next.
     */
    private var next = ""
    /**
     * Every row fetched for the current query, in page order.
     */
    private val found = ArrayList<DetailCategoryModel>()

    val hotList = MutableLiveData<List<DetailCategoryModel>>()
    val results = MutableLiveData<List<DetailCategoryModel>>()
    val loading = MutableLiveData(false)
    /** Set when a load-more finds no further page. */
    val endOfResults = MutableLiveData<Boolean>()

    /**
     * On null each load returns before changing any state.
     */
    private fun api(): DramaApi? = NetworkHelper.createApi(getApplication(), null)

    suspend fun loadHotList() {
        val api = api() ?: return
        val result = r4_2.H { fetchContinuation(0, TabApiCall(21, api)) as SearchResultEnvelope }
        if (result is ApiSuccess) hotList.postValue(result.value.data.items.map(::toModel))
        if (result is ApiError) Log.e("SearchViewModel", "hot list: ${result.message}")
    }

    /** Starts a new search for [keyword]: its first page replaces the results. */
    suspend fun search(keyword: String) {
        query = keyword.trim()
        next = ""
        canLoadMore = false
        // The old keyword's rows are dropped before the first new page arrives.
        found.clear()
        results.postValue(emptyList())
        if (query.isNotEmpty()) loadMore()
    }

    /** Appends the next page of the current query's results. */
    suspend fun loadMore() {
        val api = api() ?: return
        loading.postValue(true)
        val payload = KeywordPayload().apply { keyword = query; next = this@SearchViewModel.next }
        val result = r4_2.H { api.searchDrama(payload) }
        if (result is ApiSuccess) {
            val page = result.value.data
            next = page.pageInfo.next
            canLoadMore = page.pageInfo.hasMore
            found.addAll(page.items.map(::toModel))
            // Posting a copy keeps the list already handed out unchanged when later pages grow
            // found.
            results.postValue(ArrayList(found))
        } else {
            Log.e("SearchViewModel", "search $query: ${(result as ApiError).message}")
        }
        // A failed request keeps canLoadMore as it was, so a failed first page still ends the
        // footer.
        if (!canLoadMore) endOfResults.postValue(true)
        loading.postValue(false)
    }

    /**
     * Counts become strings; tags ["Romance", "CEO"] give "Romance, CEO", and null tags give an
     * empty string.
     */
    private fun toModel(item: app.search.SearchContentItem) = DetailCategoryModel(
        seriesId = item.id,
        episodeId = item.episode.id,
        cover = item.cover,
        name = item.name,
        episodeCount = item.episodeCount.toString(),
        followCount = item.followCount.toString(),
        viewCount = item.viewCount.toString(),
        seriesTag = item.seriesTag.orEmpty().joinToString(", ")
    )
}

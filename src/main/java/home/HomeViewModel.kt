package home

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.j0_2

import com.google.android.gms.internal.measurement.r4_2
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.CategoryModel
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.DetailCategoryModel
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.MovieUiModel

import app.explore.ExploreItem
import app.drama.data.LoadPageContinuation
import y2.DramaRepository
import network.NetworkHelper
import auth.PrefsStore
import request.TabApiCall
import result.ApiError
import result.ApiSuccess
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.cancellation.CancellationException

/**
 * Screens read the LiveData through read-only views; the tab-selection coroutine
 * (androidx.lifecycle.r_2 body 14) writes the categories, details and banners directly.
 */
class HomeViewModel(
    private val application: Application,
    private val repository: DramaRepository
) : ze.f_2(application, repository) {

    @Suppress("UNCHECKED_CAST")
    val mutableCategories = h as j0_2<List<CategoryModel>>
    val categories: LiveData<List<CategoryModel>> = mutableCategories

    private val mutableLoading = f
    val loading: LiveData<Boolean> = mutableLoading

    val mutableDetails = j0_2<List<DetailCategoryModel>>()
    val details: LiveData<List<DetailCategoryModel>> = mutableDetails

    /** The selected tab's banner series for the pager; each tab's load keeps its own under its tab key. */
    val mutableBanners = j0_2<List<MovieUiModel>>()
    val banners: LiveData<List<MovieUiModel>> = mutableBanners
    val bannerCacheMap = ConcurrentHashMap<String, List<MovieUiModel>>()

    private val mutableTabKey = MutableLiveData<String?>()
    val tabKey: LiveData<String?> = mutableTabKey

    private val mutableError = MutableLiveData<String?>()
    val error: LiveData<String?> = mutableError

    /** The position of the selected tab. */
    val selectedIndex = j0_2<Int>()

    /** The app's preferences, where the authorization is stored (r_2 body 13). */
    val preferences = PrefsStore(application.getSharedPreferences(NetworkHelper.PREFS_NAME, Context.MODE_PRIVATE))

    /**
     * Loads one page of the given tab; any failure but cancellation yields an empty [ExploreItem].
     */
    suspend fun fetchDataByTab(tabKey: String, page: Int): ExploreItem {
        // Throwable is caught, so every failure path but cancellation is logged and ends in an
        // empty ExploreItem rather than an exception.
        return try {
            // Without an API instance, no request is made.
            val api = NetworkHelper.createApi(application, repository)
                ?: return ExploreItem()

            val request = TabApiCall(21, api)
            val result = r4_2.H(
                LoadPageContinuation(request, tabKey, page)
            )

            when (result) {

                is ApiSuccess -> {
                    val data = result.value?.data

                    // Missing data gives no modules, and the first module's key becomes the
                    // section info, or blank if there is none.
                    val modules = data?.items ?: emptyList()
                    val meta = data?.pageInfo
                    val firstModule = modules.firstOrNull()


                    // Absent page info gives a blank next key and hasNext false, which ends
                    // paging.
                    ExploreItem(
                        moduleKey = firstModule?.moduleKey ?: "",
                        next = meta?.nextKey ?: "",
                        moduleUiItems = modules,
                        hasMore = meta?.hasNext ?: false,
                    )
                }

                is ApiError -> {
                    Log.e("HomeViewModel", "API Error tabKey=$tabKey : ${result.message}")
                    ExploreItem()
                }
            }

        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Log.e("HomeViewModel", "Exception fetchDataByTab tabKey=$tabKey", e)
            ExploreItem()
        }
    }
}

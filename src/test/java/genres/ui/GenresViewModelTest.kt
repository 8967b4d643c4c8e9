/*
 * Checks how the genres view model switches tabs. selectCategory marks the chosen category and
 * publishes the series it already holds, along with its title, index and paging state.
 * loadCategoryDetail fetches a category that holds no series from the API server whose address
 * useServer stored, then selects it. LiveData values are read right after each call, and the main
 * looper is idled for the network result.
 */
package genres.ui

import testutil.useServer
import android.app.Application
import android.os.Looper
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.CategoryModel
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.DetailCategoryModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.DramaApiServer

@RunWith(RobolectricTestRunner::class)
class GenresViewModelTest {
    private val server = DramaApiServer()
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    @Test
    fun selectingATabShowsItsCachedSeriesAndLoadsAnUncachedOne() = runBlocking {
        useServer(server)
        val vm = GenresViewModel(app)
        val popular = CategoryModel("popular", "Popular", positionIndex = 0,
            detailCategoryModels = mutableListOf(DetailCategoryModel(seriesId = "s2")), moduleKey = "popular_hero", next = "3", hasMore = true)
        val romance = CategoryModel("romance", "Romance", positionIndex = 1)
        vm.selectCategory("popular", listOf(popular, romance))
        assertEquals(listOf(true, false), vm.categories.value!!.map { it.isSelect })
        assertEquals(listOf("s2"), vm.detailCategories.value!!.map { it.seriesId })
        assertEquals("Popular", vm.tabTitle.value)
        assertEquals(0, vm.selectedTab.value)
        assertEquals(true, vm.moreData["popular"]!!.hasMore)

        vm.currentSelectTab = "romance"
        vm.loadCategoryDetail(romance)
        // The fetch result is posted to the main thread, so the looper must run before the
        // LiveData is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("s1", "s3"), vm.detailCategories.value!!.map { it.seriesId })
        assertEquals(listOf(false, true), vm.categories.value!!.map { it.isSelect })
        assertEquals("Romance", vm.tabTitle.value)
        assertEquals("romance_list", vm.moreData["romance"]!!.moduleKey)
    }
}

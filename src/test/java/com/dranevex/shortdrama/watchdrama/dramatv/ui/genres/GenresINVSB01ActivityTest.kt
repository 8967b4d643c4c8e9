package com.dranevex.shortdrama.watchdrama.dramatv.ui.genres

import testutil.useServer
import android.content.Intent
import android.os.Looper
import com.dranevex.shortdrama.watchdrama.dramatv.data.domain_model.ContentPackage
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.CategoryModel
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.DetailCategoryModel
import databinding.GenresBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import testutil.goOnline
import testutil.waitFor
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.DramaApiServer
import transport.MultiCallback

@RunWith(RobolectricTestRunner::class)
class GenresINVSB01ActivityTest {
    private val server = DramaApiServer()

    @After
    fun stop() = server.stop()


    @Test
    fun showsTheChosenTabLoadsItsNextPageThenAnotherTab() {
        val app = RuntimeEnvironment.getApplication()
        useServer(server)
        goOnline()
        val popular = CategoryModel("popular", "Popular", positionIndex = 0,
            detailCategoryModels = mutableListOf(DetailCategoryModel(seriesId = "s2")), moduleKey = "popular_hero", next = "3", hasMore = true)
        val tabs = listOf(popular, CategoryModel("romance", "Romance", positionIndex = 1))
        val intent = Intent(app, GenresINVSB01Activity::class.java).putExtra("bundle_category", ContentPackage(tabs, "popular"))
        val activity = Robolectric.buildActivity(GenresINVSB01Activity::class.java, intent).setup().get()
        val views = activity.binding as GenresBinding
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Popular", views.tvTitleMovie.text)
        assertEquals(listOf("s2"), activity.categoryAdapter.currentList.map { it.seriesId })

        // Load-more (the layout's listener) appends the tab's next page of its module feed.
        MultiCallback(22, activity).onLoadMore(views.refreshLayout)
        waitFor { activity.categoryAdapter.currentList.map { it.seriesId } == listOf("s2", "s1", "s3") }

        // A tab row's click hands its tab to the adapter's callback.
        activity.detailAdapter.cache(activity.detailAdapter.currentList[1])
        waitFor { activity.categoryAdapter.currentList.map { it.seriesId } == listOf("s1", "s3") }
        assertEquals("Romance", views.tvTitleMovie.text)
        assertEquals(listOf(false, true), activity.detailAdapter.currentList.map { it.isSelect })
    }
}

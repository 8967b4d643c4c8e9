package com.dranevex.shortdrama.watchdrama.dramatv.ui.genres

import testutil.useServer
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranevex.shortdrama.watchdrama.dramatv.R
import com.dranevex.shortdrama.watchdrama.dramatv.data.domain_model.ContentPackage
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.CategoryModel
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.DetailCategoryModel
import com.dranevex.shortdrama.watchdrama.dramatv.ui.reels.ReelsINVSB01Activity
import com.scwang.smart.refresh.layout.constant.RefreshState
import databinding.GenresBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import testutil.goOnline
import testutil.tap
import testutil.waitFor
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.DramaApiServer

@RunWith(RobolectricTestRunner::class)
class GenresINVSB01ActivityTest {
    private val server = DramaApiServer()

    @After
    fun stop() = server.stop()

    /** The texts of the given view in each laid-out row. */
    private fun rows(list: RecyclerView, id: Int) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }

    @Test
    fun showsTheChosenTabsCardsLoadsItsNextPageSwitchesTabAndOpensACard() {
        val app = RuntimeEnvironment.getApplication()
        useServer(server)
        goOnline()
        val popular = CategoryModel("popular", "Popular", positionIndex = 0, moduleKey = "popular_hero", next = "3", hasMore = true,
            detailCategoryModels = mutableListOf(DetailCategoryModel(seriesId = "s2", name = "Midnight Courier")))
        val tabs = listOf(popular, CategoryModel("romance", "Romance", positionIndex = 1))
        val intent = Intent(app, GenresINVSB01Activity::class.java).putExtra("bundle_category", ContentPackage(tabs, "popular"))
        val activity = Robolectric.buildActivity(GenresINVSB01Activity::class.java, intent).setup().get()
        val views = activity.binding as GenresBinding
        waitFor { rows(views.rcvCategory, R.id.tvCategory) == listOf("Popular", "Romance") }
        waitFor { rows(views.rcvDetailCategory, R.id.tvNameMovie) == listOf("Midnight Courier") }

        // A pull-up at the end appends the next page of the tab's module feed, then the footer closes.
        views.refreshLayout.autoLoadMore()
        waitFor { rows(views.rcvDetailCategory, R.id.tvNameMovie) == listOf("Midnight Courier", "The Heiress Returns", "Second Chance Wedding") }
        waitFor { views.refreshLayout.state == RefreshState.None }

        tap(views.rcvCategory.getChildAt(1))
        waitFor { rows(views.rcvDetailCategory, R.id.tvNameMovie) == listOf("The Heiress Returns", "Second Chance Wedding") }
        assertEquals("Romance", views.tvTitleMovie.text)

        tap(views.rcvDetailCategory.getChildAt(1))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ReelsINVSB01Activity::class.java.name, next.component?.className)
        assertEquals("s3", next.getParcelableExtra<ContentPackage>("bundle_episode")?.seriesId)
    }
}

/*
 * Drives the genres screen from home against a local DramaApiServer. Home's hero list loads, its
 * third card, the view-all tile, is tapped, and the intent that home starts builds the genres
 * activity. The test then checks tabs and cards, loads a second page, opens a second genres screen
 * from a hand-built ContentPackage, switches tab and taps a card. Every check polls with waitFor
 * because the data arrives from IO threads.
 */
package com.dranevex.shortdrama.watchdrama.dramatv.ui.genres

import testutil.useServer
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranevex.shortdrama.watchdrama.dramatv.R
import com.dranevex.shortdrama.watchdrama.dramatv.data.domain_model.ContentPackage
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.CategoryModel
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.HomeDramaINVSB01Activity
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
        // useServer comes before any activity is built, so network calls reach this server.
        useServer(server)
        goOnline()
        // Home's view-all tile (the hero list's last card) on Popular opens genres with home's tabs.
        val home = Robolectric.buildActivity(HomeDramaINVSB01Activity::class.java).setup().get()
        val hero = home.binding().layoutContent.rcvHero
        // Both the hero adapter and the list's children must be ready before a row can be found.
        waitFor { home.heroAdapter.value.itemCount == 3 && hero.childCount > 0 }
        // Scrolling creates the third row's view holder, so the tile can be tapped.
        hero.scrollToPosition(2)
        waitFor { hero.findViewHolderForAdapterPosition(2) != null }
        tap(hero.findViewHolderForAdapterPosition(2)!!.itemView)
        waitFor { shadowOf(home).peekNextStartedActivity() != null }
        // The activity is built from the intent home started, so genres gets the tabs and the
        // choice that home put in it.
        val activity = Robolectric.buildActivity(GenresINVSB01Activity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val views = activity.binding as GenresBinding
        // Home passes three tabs, with Popular first.
        waitFor { rows(views.rcvCategory, R.id.tvCategory) == listOf("Popular", "Romance", "Action") }
        val popular = listOf("Midnight Courier", "Dragon King's Son", "Silent Witness")
        // Popular's first page gives three cards.
        waitFor { rows(views.rcvDetailCategory, R.id.tvNameMovie) == popular }

        // A pull-up at the end appends the next page of the tab's list module, none repeated, then the footer closes.
        views.refreshLayout.autoLoadMore()
        // The next page adds two more cards, and no title appears twice.
        waitFor { rows(views.rcvDetailCategory, R.id.tvNameMovie) == popular + listOf("The Heiress Returns", "Second Chance Wedding") }
        // The state None means the load-more footer has closed.
        waitFor { views.refreshLayout.state == RefreshState.None }

        // A tab that genres loads itself shows home's list for it, without the banner module's series.
        val own = Robolectric.buildActivity(GenresINVSB01Activity::class.java, Intent(app, GenresINVSB01Activity::class.java)
            .putExtra("bundle_category", ContentPackage(listOf(CategoryModel("romance", "Romance", positionIndex = 1),
                CategoryModel("popular", "Popular", positionIndex = 0)), "romance"))).setup().get().binding as GenresBinding
        // Only the two packaged categories appear as tabs.
        waitFor { own.rcvCategory.childCount == 2 }
        // In package order the second tab is Popular; tapping it loads the same three cards that
        // home's Popular showed.
        tap(own.rcvCategory.getChildAt(1))
        waitFor { rows(own.rcvDetailCategory, R.id.tvNameMovie) == popular }

        // Back on the first screen, tab 1 is Romance; its cards replace Popular's and the title
        // follows the tab.
        tap(views.rcvCategory.getChildAt(1))
        waitFor { rows(views.rcvDetailCategory, R.id.tvNameMovie) == listOf("The Heiress Returns", "Second Chance Wedding") }
        assertEquals("Romance", views.tvTitleMovie.text)

        // Tapping the second card, Second Chance Wedding, opens reels with its series id s3 in
        // bundle_episode.
        tap(views.rcvDetailCategory.getChildAt(1))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ReelsINVSB01Activity::class.java.name, next.component?.className)
        assertEquals("s3", next.getParcelableExtra<ContentPackage>("bundle_episode")?.seriesId)
    }
}

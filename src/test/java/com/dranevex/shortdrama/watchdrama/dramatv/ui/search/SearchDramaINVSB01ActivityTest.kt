/*
 * Tests the search screen against a local DramaApiServer, in one flow. It starts from the hot
 * list, then searches a keyword that pages three results at a time, pulls up for more, opens a
 * result in the reels screen and ends with a search that finds nothing. Waits poll the rows that
 * are laid out, because results arrive asynchronously and the list draws only what is on screen.
 */
package com.dranevex.shortdrama.watchdrama.dramatv.ui.search

import testutil.tap
import testutil.useServer
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranevex.shortdrama.watchdrama.dramatv.R
import com.dranevex.shortdrama.watchdrama.dramatv.data.domain_model.ContentPackage
import com.dranevex.shortdrama.watchdrama.dramatv.ui.reels.ReelsINVSB01Activity
import android.view.inputmethod.EditorInfo
import databinding.ActivitySearchDramaInvSb1Binding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import testutil.waitFor
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.scwang.smart.refresh.layout.constant.RefreshState
import java.time.Duration
import server.DramaApiServer

@RunWith(RobolectricTestRunner::class)
class SearchDramaINVSB01ActivityTest {
    private val server = DramaApiServer()

    @After
    fun stop() = server.stop()

    /** The series names in the rows the list has laid out. */
    private fun RecyclerView.names() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.tvNameMovie).text.toString() }

    @Test
    fun searchesPagesOnPullUpAndOpensATappedResult() {
        useServer(server)
        val activity = Robolectric.buildActivity(SearchDramaINVSB01Activity::class.java).setup().get()
        val views = activity.binding as ActivitySearchDramaInvSb1Binding
        // The hot list shows as ranked rows; a blank keyword leaves it so.
        waitFor { views.rcvSearch.childCount > 1 }
        views.edtSearch.setText("   ")
        // Sends the search action for a keyword of spaces only.
        views.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Advances the main looper by 1 s so any search the action posted would have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("Dragon King's Son", "The Heiress Returns"), views.rcvSearch.names().take(2))
        // Hot rows show their rank, starting at "1".
        assertEquals("1", views.rcvSearch.getChildAt(0).findViewById<TextView>(R.id.tvNumber).text)
        assertEquals(activity.getString(R.string.search_hot), views.tvTitle.text)

        // "A" matches all five series, three a page: a pull-up adds the last two and the footer closes.
        views.edtSearch.setText("A")
        views.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { views.rcvSearch.names().firstOrNull() == "The Heiress Returns" }
        // A series' categories show joined by a comma and a space.
        assertEquals("Action, Thriller", views.rcvSearch.getChildAt(1).findViewById<TextView>(R.id.tvCategory).text)
        views.refreshLayout.autoLoadMore()
        // Five items is the first page of 3 plus the 2 the pull-up adds. State None means the
        // footer has closed.
        waitFor { views.rcvSearch.adapter!!.itemCount == 5 && views.refreshLayout.state == RefreshState.None }
        // Scrolls so the last rows are laid out, since names() sees only drawn rows.
        views.rcvSearch.scrollToPosition(4)
        waitFor { views.rcvSearch.names().containsAll(listOf("Dragon King's Son", "Silent Witness")) }
        // A further pull-up finds no more and closes the footer again.
        assertEquals(true, views.refreshLayout.autoLoadMore())
        waitFor { views.refreshLayout.state == RefreshState.None }

        // Tapping a drawn result plays that series.
        tap((0 until views.rcvSearch.childCount).map { views.rcvSearch.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvNameMovie).text == "Silent Witness" })
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ReelsINVSB01Activity::class.java.name, opened.component!!.className)
        assertEquals("s5", opened.getParcelableExtra("bundle_episode", ContentPackage::class.java)!!.seriesId)

        // Calls the screen's search directly with a keyword that matches no series.
        activity.search("nothing like this")
        waitFor { views.tvNoResult.visibility == View.VISIBLE }
    }
}

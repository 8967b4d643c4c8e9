package com.dranevex.shortdrama.watchdrama.dramatv.ui.search

import testutil.useServer
import android.view.View
import android.widget.TextView
import com.dranevex.shortdrama.watchdrama.dramatv.R
import android.view.inputmethod.EditorInfo
import databinding.ActivitySearchDramaInvSb1Binding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import testutil.waitFor
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.DramaApiServer

@RunWith(RobolectricTestRunner::class)
class SearchDramaINVSB01ActivityTest {
    private val server = DramaApiServer()

    @After
    fun stop() = server.stop()


    @Test
    fun showsTheHotListThenPagesThroughAKeywordsResults() {
        useServer(server)
        val activity = Robolectric.buildActivity(SearchDramaINVSB01Activity::class.java).setup().get()
        val vm = activity.viewModel
        waitFor { vm.hotList.value != null }
        assertEquals(listOf("s4", "s1", "s5"), vm.hotList.value!!.map { it.seriesId })
        val views = activity.binding as ActivitySearchDramaInvSb1Binding
        // The hot list shows as ranked rows.
        waitFor { views.rcvSearch.childCount > 0 }
        assertEquals(3, views.rcvSearch.adapter!!.itemCount)
        val first = views.rcvSearch.getChildAt(0)
        assertEquals("1", first.findViewById<TextView>(R.id.tvNumber).text)
        assertEquals("Dragon King's Son", first.findViewById<TextView>(R.id.tvNameMovie).text)

        views.edtSearch.setText("A")
        views.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { vm.results.value?.size == 3 && vm.loading.value == false }
        assertEquals(listOf("s1", "s2", "s3"), vm.results.value!!.map { it.seriesId })
        assertTrue(vm.canLoadMore)
        waitFor { views.rcvSearch.childCount > 1 && views.rcvSearch.getChildAt(0).findViewById<View>(R.id.tvNumber) == null }
        val row = views.rcvSearch.getChildAt(1)
        assertEquals("2 Episode", row.findViewById<TextView>(R.id.tvEpisodes).text.toString())
        assertEquals("Action, Thriller", row.findViewById<TextView>(R.id.tvCategory).text)

        activity.search("nothing like this")
        waitFor { vm.query == "nothing like this" && vm.loading.value == false && vm.endOfResults.value == true }
        assertFalse(vm.canLoadMore)
        waitFor { views.tvNoResult.visibility == View.VISIBLE }
    }
}

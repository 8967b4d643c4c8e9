package com.dranevex.shortdrama.watchdrama.dramatv.ui.search

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import databinding.ActivitySearchDramaInvSb1Binding
import network.NetworkHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.DramaApiServer

@RunWith(RobolectricTestRunner::class)
class SearchDramaINVSB01ActivityTest {
    private val server = DramaApiServer()

    @After
    fun stop() = server.stop()

    /** Runs the main looper until [done] holds: the loads run on the IO dispatcher. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    @Test
    fun showsTheHotListThenPagesThroughAKeywordsResults() {
        RuntimeEnvironment.getApplication().getSharedPreferences(NetworkHelper.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString(NetworkHelper.KEY_BASE_URL, server.start()).commit()
        val activity = Robolectric.buildActivity(SearchDramaINVSB01Activity::class.java).setup().get()
        val vm = activity.viewModel
        waitFor { vm.hotList.value != null }
        assertEquals(listOf("s4", "s1", "s5"), vm.hotList.value!!.map { it.seriesId })

        val views = activity.binding as ActivitySearchDramaInvSb1Binding
        views.edtSearch.setText("A")
        views.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { vm.results.value?.size == 3 && vm.loading.value == false }
        assertEquals(listOf("s1", "s2", "s3"), vm.results.value!!.map { it.seriesId })
        assertTrue(vm.canLoadMore)

        activity.search("nothing like this")
        waitFor { vm.query == "nothing like this" && vm.loading.value == false && vm.endOfResults.value == true }
        assertFalse(vm.canLoadMore)
        waitFor { views.tvNoResult.visibility == View.VISIBLE }
    }
}

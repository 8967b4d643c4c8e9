package com.dranevex.shortdrama.watchdrama.dramatv.ui.search

import android.app.Application
import android.content.Context
import android.os.Looper
import kotlinx.coroutines.runBlocking
import network.NetworkHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.DramaApiServer

@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    private val server = DramaApiServer()
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    @Test
    fun hotListAndKeywordSearchPageThroughTheApi() = runBlocking {
        app.getSharedPreferences(NetworkHelper.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString(NetworkHelper.KEY_BASE_URL, server.start()).commit()
        val vm = SearchViewModel(app)
        vm.loadHotList()
        vm.search("A")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("s4", "s1", "s5"), vm.hotList.value!!.map { it.seriesId })
        assertEquals(listOf("s1", "s2", "s3"), vm.results.value!!.map { it.seriesId })
        assertEquals("3", vm.results.value!![0].episodeCount)
        assertTrue(vm.canLoadMore)

        vm.loadMore()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("s1", "s2", "s3", "s4", "s5"), vm.results.value!!.map { it.seriesId })
        assertFalse(vm.canLoadMore)
        assertEquals(true, vm.endOfResults.value)

        vm.search("romance")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("s1", "s3"), vm.results.value!!.map { it.seriesId })
    }
}

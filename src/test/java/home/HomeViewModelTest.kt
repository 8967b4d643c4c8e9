package home

import testutil.useServer
import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.explore.ExploreItem
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.HomeDramaINVSB01Activity
import server.DramaApiServer

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    private val server = DramaApiServer()
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    @Test
    fun fetchDataByTabGivesTheTabModulesAndPaging() = runBlocking {
        // The home screen's view model, as its view-model source and the app's factory build it.
        val vm = Robolectric.buildActivity(HomeDramaINVSB01Activity::class.java).setup().get().viewModel
        // No base URL stored yet: no request, an empty page.
        assertEquals(0, vm.fetchDataByTab("popular", 0).moduleUiItems.size)
        useServer(server)

        val page = vm.fetchDataByTab("popular", 0)
        assertEquals(listOf("popular_hero", "popular_banner"), page.moduleUiItems.map { it.moduleKey })
        assertEquals(listOf("s2", "s4", "s5"), page.moduleUiItems[0].items.map { it.key })
        assertEquals("Midnight Courier", page.moduleUiItems[0].items[0].title)
        assertEquals("popular_hero", page.moduleKey)
        assertEquals("3", page.next)
        assertEquals(true, page.hasMore)

        val romance = vm.fetchDataByTab("romance", 1)
        assertEquals("romance_list", romance.moduleKey)
        assertEquals(false, romance.hasMore)
        // An unknown tab is an API error, which gives an empty page.
        assertEquals(ExploreItem(), vm.fetchDataByTab("missing", 9))
    }
}

package com.dranevex.shortdrama.watchdrama.dramatv.ui.mylist

import android.os.Looper
import com.dranevex.shortdrama.watchdrama.dramatv.data.local.entity.DramaEntity
import databinding.ActivityMyListInvSb1Binding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.ShortDramaType
import org.junit.Assert.assertTrue
import org.junit.Test
import testutil.goOnline
import testutil.waitFor
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyListINVSB01ActivityTest {

    private fun drama(id: String, type: ShortDramaType, time: Long, language: String = "en") = DramaEntity().apply {
        seriesId = id; episodeId = "e$id"; name = "Drama $id"; shortDramaType = type; timestamp = time; this.language = language
    }

    @Test
    fun showsTheTabsSavedDramasOfTheAppLanguageNewestFirstAndRemovesOne() {
        val app = RuntimeEnvironment.getApplication()
        goOnline()
        val activity = Robolectric.buildActivity(MyListINVSB01Activity::class.java).setup().get()
        val vm = activity.getViewModel()
        waitFor { vm.isLoading.value == false }
        runBlocking(Dispatchers.IO) {
            listOf(drama("1", ShortDramaType.FAVORITES, 1), drama("2", ShortDramaType.FAVORITES, 2),
                drama("3", ShortDramaType.RECENTLY, 3), drama("4", ShortDramaType.FAVORITES, 4, "vi")).forEach(vm.repository::insertDrama)
        }
        val views = activity.binding as ActivityMyListInvSb1Binding
        Thread.sleep(310) // the app-wide click gate: 300 ms between taps
        views.tvHistory.performClick()
        waitFor { vm.myListItems.value?.map { it.seriesId } == listOf("3") }
        Thread.sleep(310) // the app-wide click gate: 300 ms between taps
        views.tvFavorites.performClick()
        waitFor { activity.listAdapter!!.currentList.map { it.name } == listOf("Drama 2", "Drama 1") }

        // A row's remove icon hands its drama to the screen's remove action.
        activity.listAdapter!!.onRemoveClick(activity.listAdapter!!.currentList[0])
        waitFor { vm.myListItems.value?.map { it.seriesId } == listOf("1") }
        assertTrue(!runBlocking(Dispatchers.IO) { vm.repository.hasDrama("e2", ShortDramaType.FAVORITES, "en") })
    }
}

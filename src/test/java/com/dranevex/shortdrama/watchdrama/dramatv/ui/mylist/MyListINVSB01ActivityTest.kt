/*
 * Checks the my-list screen against rows inserted straight into its repository. The test waits for
 * the empty state, inserts saved and recent dramas in two languages, then switches between the
 * history and favourites tabs. It checks which names show and in what order, removes one favourite
 * in both the list and the database, and taps a row to open the reels screen.
 */
package com.dranevex.shortdrama.watchdrama.dramatv.ui.mylist

import android.widget.TextView
import com.dranevex.shortdrama.watchdrama.dramatv.R
import com.dranevex.shortdrama.watchdrama.dramatv.data.domain_model.ContentPackage
import com.dranevex.shortdrama.watchdrama.dramatv.data.local.entity.DramaEntity
import com.dranevex.shortdrama.watchdrama.dramatv.ui.reels.ReelsINVSB01Activity
import databinding.ActivityMyListInvSb1Binding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.ShortDramaType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import testutil.goOnline
import testutil.tap
import testutil.waitFor
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyListINVSB01ActivityTest {

    /**
     * The episode id is "e" plus the series id, so series 2 has episode "e2". The language
     * defaults to "en".
     */
    private fun drama(id: String, type: ShortDramaType, time: Long, language: String = "en") = DramaEntity().apply {
        seriesId = id; episodeId = "e$id"; name = "Drama $id"; shortDramaType = type; timestamp = time; this.language = language
    }

    @Test
    fun showsTheTabsSavedDramasOfTheAppLanguageNewestFirstRemovesOneAndOpensARow() {
        goOnline()
        val activity = Robolectric.buildActivity(MyListINVSB01Activity::class.java).setup().get()
        val views = activity.binding as ActivityMyListInvSb1Binding
        // Reads the names of the laid-out rows, top to bottom. It is a lambda so each poll reads
        // them again.
        val names = { (0 until views.rcvMyList.childCount).map { views.rcvMyList.getChildAt(it).findViewById<TextView>(R.id.tvName).text } }
        // The empty state shows first, so the list starts empty before the inserts.
        waitFor { views.rootNoData.isShown }
        val repository = activity.getViewModel().repository
        // The inserts run on an IO thread and finish before any tab is tapped.
        runBlocking(Dispatchers.IO) {
            // Series 1 and 2 are English favourites, 3 and 4 are English recents, and 5 is a
            // favourite in "vi". Timestamps 1 to 5 set the newest-first order.
            listOf(drama("1", ShortDramaType.FAVORITES, 1), drama("2", ShortDramaType.FAVORITES, 2), drama("3", ShortDramaType.RECENTLY, 3),
                drama("4", ShortDramaType.RECENTLY, 4), drama("5", ShortDramaType.FAVORITES, 5, "vi")).forEach(repository::insertDrama)
        }
        tap(views.tvHistory)
        waitFor { names() == listOf("Drama 4", "Drama 3") }
        tap(views.tvFavorites)
        // Drama 5 is absent even though it is the newest favourite (timestamp 5), because its
        // language is "vi" and not the app's.
        waitFor { names() == listOf("Drama 2", "Drama 1") && !views.rootNoData.isShown }

        // The first row is Drama 2, so its remove icon deletes that favourite.
        tap(views.rcvMyList.getChildAt(0).findViewById(R.id.ivRemove))
        waitFor { names() == listOf("Drama 1") }
        // Checks the database as well, not only the list.
        assertFalse(runBlocking(Dispatchers.IO) { repository.hasDrama("e2", ShortDramaType.FAVORITES, "en") })

        // After the removal, the only row left is Drama 1.
        tap(views.rcvMyList.getChildAt(0))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ReelsINVSB01Activity::class.java.name, next.component?.className)
        assertEquals("1", next.getParcelableExtra<ContentPackage>("bundle_episode")?.seriesId)
    }
}

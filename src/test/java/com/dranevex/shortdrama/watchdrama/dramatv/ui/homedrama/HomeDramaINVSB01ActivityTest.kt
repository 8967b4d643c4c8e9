package com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama

import testutil.useServer
import android.os.Looper
import android.widget.TextView
import com.dranevex.shortdrama.watchdrama.dramatv.R
import com.dranevex.shortdrama.watchdrama.dramatv.data.domain_model.ContentPackage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testutil.goOnline
import testutil.waitFor
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.DramaApiServer
import util.readonly.AdLoaderFactoryHolder

@RunWith(RobolectricTestRunner::class)
class HomeDramaINVSB01ActivityTest {
    private val server = DramaApiServer()

    @After
    fun stop() = server.stop()


    @Test
    fun loadsTheTabsShowsTheFirstTabsHeroRowThenATappedTabAndOpensATappedDrama() {
        useServer(server)
        goOnline()
        val activity = Robolectric.buildActivity(HomeDramaINVSB01Activity::class.java).setup().get()
        val hero = activity.binding().e.rcvHero
        val tabs = activity.binding().e.d
        // The tab list, each tab with its first page; the first tab is selected and fills the hero row.
        waitFor { tabs.childCount == 3 && hero.childCount > 0 }
        assertEquals(listOf(true, false, false), activity.categoryAdapter().currentList.map { it.isSelect })
        assertEquals(listOf("s1", "s2", "s3", "s4", "s5"), activity.heroAdapter.value.items.map { it.seriesId })

        tabs.getChildAt(1).performClick()
        waitFor { activity.heroAdapter.value.items.map { it.seriesId } == listOf("s1", "s3") }
        assertEquals("romance", activity.currentTabKey)
        assertEquals(1, activity.viewModel.selectedIndex.value)
        assertEquals(listOf(false, true, false), activity.categoryAdapter().currentList.map { it.isSelect })

        // A portrait card opens its drama through the loading step; the last card is the view-all tile.
        waitFor { hero.getChildAt(0).findViewById<TextView>(R.id.tvNameMovie).text == "The Heiress Returns" }
        val card = hero.getChildAt(0)
        AdLoaderFactoryHolder.lastTapTime = 0L
        card.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(activity).nextStartedActivity
        assertTrue(next.component!!.className.endsWith("ReelsINVSB01Activity"))
        assertEquals("s1", next.getParcelableExtra("bundle_episode", ContentPackage::class.java)!!.seriesId)
        assertTrue(!activity.loadingDialog.value.isShowing)
    }
}

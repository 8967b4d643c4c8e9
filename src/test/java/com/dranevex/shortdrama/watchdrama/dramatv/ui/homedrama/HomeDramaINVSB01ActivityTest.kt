/*
 * Drives the home screen under Robolectric against a local DramaApiServer. Each test points the
 * app at the server, marks the device online and builds the activity through its whole lifecycle,
 * then polls with waitFor until the asynchronous load has drawn rows. The first test covers tab
 * selection, the hero row, the banner pages, a tab switch and a card tap that starts the reels
 * screen. The second covers a banner page's my-list toggle and its watch-now button.
 */
package com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama

import testutil.useServer
import android.os.Looper
import android.widget.TextView
import app.banner.MovieBannerFragment
import com.dranevex.shortdrama.watchdrama.dramatv.R
import com.dranevex.shortdrama.watchdrama.dramatv.data.domain_model.ContentPackage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testutil.goOnline
import testutil.tap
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

    /**
     * useServer and goOnline run before buildActivity because setup() drives the activity from
     * create to resume, so the activity sees the server and the online state from its first
     * lifecycle call.
     */
    private fun openHome(): HomeDramaINVSB01Activity {
        useServer(server)
        goOnline()
        return Robolectric.buildActivity(HomeDramaINVSB01Activity::class.java).setup().get()
    }

    /** The banner page the pager shows at [position], once it is laid out. */
    private fun HomeDramaINVSB01Activity.bannerPage(position: Int): MovieBannerFragment {
        // Passing false jumps straight to the page without a scroll animation.
        binding().layoutContent.vpBanner.setCurrentItem(position, false)
        // "f" plus the item id is the tag ViewPager2's FragmentStateAdapter gives its fragments.
        // The wait goes on until that fragment exists, has a view and is shown, so a page that is
        // not attached yet keeps it polling.
        waitFor { (supportFragmentManager.findFragmentByTag("f$position") as MovieBannerFragment?)?.view?.isShown == true }
        return supportFragmentManager.findFragmentByTag("f$position") as MovieBannerFragment
    }

    @Test
    fun loadsTheTabsShowsTheFirstTabsHeroRowAndBannersThenATappedTabAndOpensATappedDrama() {
        val activity = openHome()
        val hero = activity.binding().layoutContent.rcvHero
        val tabs = activity.binding().layoutContent.rcvCategory
        // The tab list, each tab with its first page; the first tab is selected and fills the hero row
        // with its other modules' series and the banner pager with its banner module's, one page each.
        waitFor { tabs.childCount == 3 && hero.childCount > 0 && activity.adapter != null }
        // One flag per tab in list order. After the load, only the first tab is selected.
        assertEquals(listOf(true, false, false), activity.categoryAdapter().currentList.map { it.isSelect })
        assertEquals(listOf("s2", "s4", "s5"), activity.heroAdapter.value.items.map { it.seriesId })
        val titles = listOf("The Heiress Returns", "Midnight Courier", "Second Chance Wedding")
        // One pager page per banner title, so the pager holds 3 pages.
        assertEquals(titles.size, activity.binding().layoutContent.vpBanner.adapter!!.itemCount)
        titles.forEachIndexed { i, title ->
            val page = activity.bannerPage(i).binding.tvTitleMovie
            assertEquals(title, page.text)
            // A width above zero proves the page was measured and laid out, not only bound.
            assertTrue(page.width > 0)
        }

        // A tab without a banner module keeps the pages shown (the pager takes only a non-empty list).
        val pages = activity.adapter
        tabs.getChildAt(1).performClick()
        waitFor { activity.heroAdapter.value.items.map { it.seriesId } == listOf("s1", "s3") }
        assertEquals("romance", activity.currentTabKey)
        // The selected index is 1, matching the tapped child at index 1.
        assertEquals(1, activity.viewModel.selectedIndex.value)
        assertEquals(listOf(false, true, false), activity.categoryAdapter().currentList.map { it.isSelect })
        assertTrue(pages === activity.binding().layoutContent.vpBanner.adapter && pages!!.itemCount == 3)

        // A portrait card opens its drama through the loading step; the last card is the view-all tile.
        waitFor { hero.getChildAt(0).findViewById<TextView>(R.id.tvNameMovie).text == "The Heiress Returns" }
        val card = hero.getChildAt(0)
        // Clears the shared last-tap time held in AdLoaderFactoryHolder, so this click is not
        // measured against an earlier tap.
        AdLoaderFactoryHolder.lastTapTime = 0L
        card.performClick()
        // Runs the work the click posted to the main looper before the test reads the started
        // activity.
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(activity).nextStartedActivity
        assertTrue(next.component!!.className.endsWith("ReelsINVSB01Activity"))
        // In the romance tab, the first hero card carries series s1 in the "bundle_episode" extra.
        assertEquals("s1", next.getParcelableExtra("bundle_episode", ContentPackage::class.java)!!.seriesId)
        assertTrue(!activity.loadingDialog.value.isShowing)
    }

    @Test
    fun aBannerPagesMyListTogglesTheFavouriteAndWatchNowOpensTheDrama() {
        val activity = openHome()
        // A non-null adapter means the banner pager has received its list.
        waitFor { activity.adapter != null }
        val banner = activity.bannerPage(1)
        val icon = banner.binding.icAddMyList
        // createdFromResId names the drawable resource the icon was set from. The drama on page 1
        // is not yet in my list, so it shows the add icon.
        waitFor { shadowOf(icon.drawable).createdFromResId == R.drawable.ic_add_my_list_view_pages }

        tap(banner.binding.ctlMyList)
        waitFor { shadowOf(icon.drawable).createdFromResId == R.drawable.ic_done_my_list_view_pages }
        // A second tap, past the view's 400 ms debounce.
        Thread.sleep(450)
        tap(banner.binding.ctlMyList)
        waitFor { shadowOf(icon.drawable).createdFromResId == R.drawable.ic_add_my_list_view_pages }

        tap(banner.binding.ivWatchNow)
        val next = shadowOf(activity).nextStartedActivity
        assertTrue(next.component!!.className.endsWith("ReelsINVSB01Activity"))
        val data = next.getParcelableExtra("bundle_episode", ContentPackage::class.java)!!
        // Comparing a pair checks the series id and the episode index together. Watch now on page
        // 1 opens s2 at index 1.
        assertEquals("s2" to 1, data.seriesId to data.indexPlay)
    }
}

package app.banner

import android.os.Looper
import com.dranevex.shortdrama.watchdrama.dramatv.data.domain_model.ContentPackage
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.HomeDramaINVSB01Activity
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.MovieUiModel
import home.HomeDramaClickHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.ShortDramaType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testutil.goOnline
import testutil.waitFor
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import util.readonly.AdLoaderFactoryHolder

@RunWith(RobolectricTestRunner::class)
class MovieBannerFragmentTest {

    @Test
    fun myListTogglesTheFavouriteAndWatchNowOpensTheDrama() {
        val app = RuntimeEnvironment.getApplication()
        goOnline()
        val activity = Robolectric.buildActivity(HomeDramaINVSB01Activity::class.java).setup().get()
        // The home screen's banner delivery builds the pager of banner pages.
        HomeDramaClickHandler(activity, 1)(listOf(MovieUiModel("s2", "e2", name = "Dragon", trending = "12", indexPlay = 3)))
        shadowOf(Looper.getMainLooper()).idle()
        val banner = activity.supportFragmentManager.fragments.filterIsInstance<MovieBannerFragment>().single()
        assertEquals("Dragon", banner.binding.tvTitleMovie.text)
        val vm = banner.viewModelLazy.value
        waitFor { vm.favoriteState.value == false }

        AdLoaderFactoryHolder.lastTapTime = 0L
        banner.binding.ctlMyList.performClick()
        waitFor { vm.favoriteState.value == true }
        assertTrue(runBlocking(Dispatchers.IO) { vm.repository.hasDrama("e2", ShortDramaType.FAVORITES, "en") })
        Thread.sleep(450)
        AdLoaderFactoryHolder.lastTapTime = 0L
        banner.binding.ctlMyList.performClick()
        waitFor { vm.favoriteState.value == false }

        AdLoaderFactoryHolder.lastTapTime = 0L
        banner.binding.ivWatchNow.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(activity).nextStartedActivity
        assertTrue(next.component!!.className.endsWith("ReelsINVSB01Activity"))
        val data = next.getParcelableExtra("bundle_episode", ContentPackage::class.java)!!
        assertEquals("s2" to 3, data.seriesId to data.indexPlay)
    }
}

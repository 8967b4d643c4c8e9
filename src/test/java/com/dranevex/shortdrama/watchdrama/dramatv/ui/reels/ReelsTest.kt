/*
 * Drives the playback screen against a local DramaApiServer and checks the player, the page
 * controls and the saved rows. open() passes a series id and episode index in a ContentPackage
 * extra, then gives the screen time to load through settle(). saved() reads the database directly
 * on another thread. The tests cover which episode plays, recent and favourite records, the
 * episode picker, load-more at the end of a series, locked episodes and an unknown series.
 */
package com.dranevex.shortdrama.watchdrama.dramatv.ui.reels

import testutil.useServer
import testutil.goOnline
import testutil.tap
import testutil.waitFor
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.drama.data.DramaHolder
import app.explore.SeriesEpisode
import app.player.adapter.EpisodeAdapter
import app.player.adapter.StoryAdapter
import app.rating.EpisodeSelectionDialog
import com.google.android.exoplayer2.Player
import com.dranevex.shortdrama.watchdrama.dramatv.MyApplication
import com.dranevex.shortdrama.watchdrama.dramatv.R
import com.dranevex.shortdrama.watchdrama.dramatv.data.domain_model.ContentPackage
import com.dranevex.shortdrama.watchdrama.dramatv.databinding.ActivityPlaybackInvSb1Binding
import com.scwang.smart.refresh.layout.constant.RefreshState
import databinding.EpisodeSelectionBinding
import model.ShortDramaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.DramaApiServer
import java.time.Duration
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class ReelsTest {
    private val server = DramaApiServer()
    /**
     * The application is used to build intents, read strings and reach the database.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    /** Lets the looper and the IO work (server, database) run for a while. */
    private fun settle(steps: Int = 10) = repeat(steps) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    private fun open(seriesId: String, indexPlay: Int): ReelsINVSB01Activity {
        useServer(server)
        goOnline()
        val intent = Intent(app, ReelsINVSB01Activity::class.java)
            .putExtra("bundle_episode", ContentPackage(seriesId = seriesId, indexPlay = indexPlay))
        // settle(20) gives the first load 2 s of real time and 10 s of looper time.
        return Robolectric.buildActivity(ReelsINVSB01Activity::class.java, intent).setup().get().also { settle(20) }
    }

    private fun ReelsINVSB01Activity.pager() = (requireBinding() as ActivityPlaybackInvSb1Binding).viewPager2
    /**
     * ViewPager2's first child is its inner RecyclerView. The cast fails if page i has no bound
     * holder.
     */
    private fun ReelsINVSB01Activity.page(i: Int) =
        ((pager().getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(i) as StoryAdapter.StoryViewHolder).binding.content

    /** The saved episode ids of one list in the app language, newest first. */
    private fun saved(type: ShortDramaType, language: String = "en") = Executors.newSingleThreadExecutor().submit<List<String?>> {
        DramaHolder(0, (app as MyApplication).component.database.getDramaDao()).getDramasByType(type, language).map { it.episodeId }
    }.get()

    @Test
    fun openingPlaysTheChosenEpisodeAndRecordsItOnceAsRecent() {
        val activity = open("s3", 2)
        val binding = activity.requireBinding() as ActivityPlaybackInvSb1Binding
        assertEquals(listOf("s3e1", "s3e2", "s3e3"), activity.episodes.map { it.episodeId })
        // Index 2 maps to pager item 1, so indexPlay counts from 1.
        assertEquals(1, binding.viewPager2.currentItem)
        assertEquals(1, activity.currentIndex)
        assertEquals(View.GONE, binding.loadingView.visibility)
        assertTrue(activity.player.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("/s3e2.mp4"))
        // Opening records the played episode once as recent.
        assertEquals(listOf("s3e2"), saved(ShortDramaType.RECENTLY))
        // Watching the first episode, then the second again, replaces the second's row.
        binding.viewPager2.setCurrentItem(0, false)
        settle()
        binding.viewPager2.setCurrentItem(1, false)
        settle()
        // Newest first. Watching s3e2 again leaves one row for it, now ahead of s3e1.
        assertEquals(listOf("s3e2", "s3e1"), saved(ShortDramaType.RECENTLY))
    }

    @Test
    fun theOpenedEpisodePlaysAndItsControlsActOnThePlayer() {
        val activity = open("s3", 2)
        val content = activity.page(1)
        // The stand-in's video of s3e2 lasts 100 s: the player is ready and the page shows its length.
        assertEquals(Player.STATE_READY, activity.player.playbackState)
        // 100 s shows as "01:40" in minutes and seconds, and the seek bar max is 100 000 ms.
        assertEquals("01:40", content.tvEndTime.text.toString())
        assertEquals(100_000, content.seekBar.max)
        // No toast means the load raised no error message.
        assertEquals(0, ShadowToast.shownToastCount())
        // A tap on the video pauses: the time stands still; the play icon resumes it.
        tap(content.clickOverlay)
        settle()
        val paused = content.seekBar.progress
        settle()
        // The progress is unchanged after another 5 s of looper time, so playback is paused.
        assertEquals(paused, content.seekBar.progress)
        assertEquals(View.VISIBLE, content.btnPlay.visibility)
        tap(content.btnPlay)
        settle()
        assertTrue(content.seekBar.progress > paused)
        // The start time label shows the current progress formatted by formatDuration.
        assertEquals(ReelsINVSB01Activity.formatDuration(content.seekBar.progress.toLong()), content.tvStartTime.text.toString())
        // The speed panel's 1.5x sets the player's speed.
        tap(content.icSpeed)
        assertEquals(View.VISIBLE, content.llSpeedControl.visibility)
        tap(content.icSpeedControl1_5)
        assertEquals(1.5f, activity.player.playbackParameters.speed)
        assertEquals(View.GONE, content.llSpeedControl.visibility)
    }

    @Test
    fun favouriteTapSavesThenRemovesTheRow() {
        val activity = open("s1", 1)
        // s1 opened at index 1 is pager item 0.
        val favourite = activity.page(0).icFavorite
        favourite.performClick()
        settle()
        assertEquals(listOf("s1e1"), saved(ShortDramaType.FAVORITES))
        assertEquals(R.drawable.ic_my_list_video_on, shadowOf(favourite.drawable).createdFromResId)
        // The favourite is saved under the app language "en" only, so the "fr" list is empty.
        assertEquals(emptyList<String>(), saved(ShortDramaType.FAVORITES, "fr"))
        // Opened again, the saved favourite shows on.
        val again = open("s1", 1).page(0).icFavorite
        assertEquals(R.drawable.ic_my_list_video_on, shadowOf(again.drawable).createdFromResId)
        // A tap on the first screen's icon removes the saved row.
        favourite.performClick()
        settle()
        assertEquals(emptyList<String>(), saved(ShortDramaType.FAVORITES))
    }

    @Test
    fun episodePickerMovesToThePickedEpisode() {
        // Index 1 is pager item 0, the page whose episodes icon opens the picker.
        val activity = open("s3", 1)
        activity.page(0).icEpisodes.performClick()
        settle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("DialogEpisodesDetail") as EpisodeSelectionDialog
        val grid = (dialog.binding.value as EpisodeSelectionBinding).rvEpisodes
        // Grid position 2 is the third episode, s3e3, which maps to pager item 2.
        grid.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        settle()
        assertEquals(2, activity.pager().currentItem)
        assertEquals(2, activity.currentIndex)
        assertTrue(activity.player.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("/s3e3.mp4"))
        // The picker has closed itself, or is in the middle of closing.
        assertTrue(dialog.isRemoving || !dialog.isAdded)
    }

    @Test
    fun loadMoreEndsQuietlyWhenAllEpisodesShowAndWarnsOtherwise() {
        val activity = open("s2", 1)
        val refresh = (activity.requireBinding() as ActivityPlaybackInvSb1Binding).refreshLayout
        // Counts toasts already shown, so the first check only looks for new ones.
        val toasts = ShadowToast.shownToastCount()
        // A pull-up at the last episode; the footer closes again.
        refresh.autoLoadMore()
        waitFor { refresh.state == RefreshState.None }
        assertEquals(toasts, ShadowToast.shownToastCount())
        // An extra episode in the series cache means the episodes shown no longer cover the whole
        // series, so the next pull-up shows the not-released toast.
        activity.seriesViewModel.cache.add(SeriesEpisode(episodeId = "s2e3"))
        refresh.autoLoadMore()
        waitFor { refresh.state == RefreshState.None }
        assertEquals(app.getString(R.string.reusable_the_next_episode_has_not_been_released_yet), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anUnreleasedEpisodeNeverBecomesCurrent() {
        val activity = open("s5", 1)
        // Tries to move to the second episode, which is not released.
        activity.pager().setCurrentItem(1, false)
        settle()
        // The pager is back on item 0 and the current index is still 0.
        assertEquals(0, activity.pager().currentItem)
        assertEquals(0, activity.currentIndex)
        assertEquals(app.getString(R.string.reusable_the_next_episode_has_not_been_released_yet), ShadowToast.getTextOfLatestToast())
        // In the picker, a locked cell rebound to the released episode loses the locked border.
        activity.page(0).icEpisodes.performClick()
        settle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("DialogEpisodesDetail") as EpisodeSelectionDialog
        val grid = (dialog.binding.value as EpisodeSelectionBinding).rvEpisodes
        val cell = grid.findViewHolderForAdapterPosition(1) as EpisodeAdapter.EpisodeViewHolder
        // The locked cell at position 1 has a border background.
        assertNotNull(cell.itemView.background)
        (grid.adapter as EpisodeAdapter).onBindViewHolder(cell, 0)
        assertNull(cell.itemView.background)
    }

    @Test
    fun unknownSeriesClosesTheScreen() {
        // The server has no series "missing", so the screen toasts and finishes.
        val activity = open("missing", 1)
        assertEquals(app.getString(R.string.foundation_the_movie_has_not_been_shown_yet), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }
}

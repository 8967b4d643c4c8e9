/*
 * Plays a series' episodes one page at a time in a vertical ViewPager2, using a single shared
 * player that moves from one page's view to the next. initPlayer builds the player once, guarded
 * by playerReady, and wires the adapter callbacks, a network callback and the view model
 * observers. It then starts loading the series named by the intent's ContentPackage, and
 * onEpisodesLoaded moves the pager to the starting episode. playEpisode does the switch: it resets
 * the previous page, moves the player onto the new page's view and hands it a new media item,
 * deferring to an attach listener when that page isn't laid out yet. currentIndex, episodes,
 * quality and playerListener are the state these methods share; onStop and onResume carry the
 * playing state across, and onDestroy tears everything down before finishDestroy runs the base
 * onDestroy.
 */
package com.dranevex.shortdrama.watchdrama.dramatv.ui.reels

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.j
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.f1_2
import androidx.lifecycle.u0_2
import androidx.lifecycle.v0_2
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.o_2
import androidx.viewpager2.widget.ViewPager2

import util.readonly.AdLoaderFactoryHolder as AdsLoader

import base.ActivityDelegate
import base.BaseActivity

import bc.j0_2

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.gms.internal.ads.jb_2
import com.google.android.gms.internal.ads.re_2
import com.google.android.gms.internal.measurement.r4_2
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.dranevex.shortdrama.watchdrama.dramatv.R
import com.dranevex.shortdrama.watchdrama.dramatv.data.domain_model.ContentPackage
import com.dranevex.shortdrama.watchdrama.dramatv.shared.getParcelableExtraCompat
import com.dranevex.shortdrama.watchdrama.dramatv.databinding.ActivityPlaybackInvSb1Binding
import com.dranevex.shortdrama.watchdrama.dramatv.databinding.ItemStoryBinding

import extensions.setOnSafeClickListener as setOnSingleClickListener

import app.media.t_2

import java.util.ArrayList
import java.util.Collections

import kotlin.jvm.internal.x_2

import loader.SeriesLoadTask

import app.explore.SeriesEpisode as Episode

import o8.k

import observers.ObserverAdapter as CallbackObserver

import app.player.adapter.StoryAdapter as ReelsAdapter
import app.language.DiffItemCallback
import app.player.adapter.StoryAdapter.StoryViewHolder as ReelsViewHolder

import app.reels.ItemAttachListener as PlayOnAttachListener
import app.reels.ReelsEventHandler as ReelsCallback
import app.reels.ReelsClickListener as ReelsControlClick
import app.reels.ReelsBindHandler as ReelsItemAction
import app.reels.ReelsPlayerListener
import app.reels.SeekBarListener as ReelsSeekBarListener
import app.reels.ReelsViewUpdater as ReelsViewClick
import app.reels.ReelsViewModel as SeriesViewModel
import app.reels.ViewModelProviderSource as ViewModelProducer

import transport.MultiCallback as RefreshListener

import app.story.ItemDetachCallback as ShareAction

import androidx.viewbinding.ViewBinding

import t7.l_2

import tracking.AdTracker as AnalyticsHelper

import u6.a2_2
import u6.i0_2
import u6.l0_2
import u6.n0_2
import u6.n_2
import u6.p0_2
import u6.r1_2
import u6.z1

import uh.y_2

class ReelsINVSB01Activity :
    BaseActivity(), ug.b_2 {

    init {
        // Added in the initializer so the listener is registered before the base onCreate reports
        // that the context is available.
        addOnContextAvailableListener(j(this, 4))
    }

    /**
     * Stays null until initPlayer creates it; onDestroy unregisters it only when it is set.
     */
    var networkCallback: re_2? = null

    /**
     * -1 means nothing has played yet. playEpisode then skips resetting a previous page, and falls
     * back to page 0 when it rejects a locked episode.
     */
    var currentIndex = -1
    val episodes = ArrayList<Episode>()

    /**
     * Holds the last value given to applyQuality; each playEpisode passes it back silently, so the
     * choice carries over to later pages.
     */
    var quality: String = "720p"

    //Adapter
    var pagerAdapter: ReelsAdapter? = null
    /**
     * Set in initPlayer and invoked with the new currentIndex only when playEpisode runs to its
     * end.
     */
    var onEpisodePlayed: ReelsCallback? = null

    var connectivityManager: ConnectivityManager? = null

    /**
     * Filled by loadAvailableQualities with (label, bitrate divided by 1000) pairs, each pair at
     * most once.
     */
    val qualities = ArrayList<Pair<String, Int>>()

    /**
     * Registered with the pager in initPlayer; onDestroy unregisters it first so no page events
     * arrive during teardown.
     */
    val pageChangeCallback = androidx.viewpager2.widget.b_2(3, this)
    //Analytics
    var analyticsHelper: AnalyticsHelper? = null

    var isLoading = false

    /** The open episode picker, refreshed when an unlock result arrives. */
    var dialogEpisodes: app.rating.EpisodeSelectionDialog? = null

    /** True while the user drags a page's seek bar. */
    var isSeeking = false

    /**
     * The episodes are in the pager: it moves to the episode the screen was opened with (indexPlay
     * counts from 1), which then plays once its page is laid out.
     */
    fun onEpisodesLoaded(list: List<Episode>) {
        // Precondition: list must not be empty, because coerceIn(0, -1) throws. Example with 10
        // episodes: indexPlay 5 gives page 4, a null episode gives 0, and indexPlay 20 is clamped
        // to 9.
        val start = ((episode?.indexPlay ?: 1) - 1).coerceIn(0, list.size - 1)
        // smoothScroll is false, so the pager jumps straight to the page instead of animating
        // through the pages in between.
        binding.viewPager2.setCurrentItem(start, false)
        // Posted so the task runs after the pager has laid out the page it just moved to.
        binding.viewPager2.post(app.reels.ReelsHideLoadingTask(this, start, 0))
    }

    override fun setupStatusBar() {
        try {
            // ANDing with the inverted flag clears only the light-status-bar bit and keeps every
            // other visibility flag, so icons stay readable on the black bar.
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            window.statusBarColor = android.graphics.Color.BLACK
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Valid only once requireBinding succeeds; the cast matches the type that inflateBinding
     * creates.
     */
    private val binding get() = requireBinding() as ActivityPlaybackInvSb1Binding

    override fun inflateBinding(): ViewBinding {
        return ActivityPlaybackInvSb1Binding.inflate(
            layoutInflater
        )
    }

    var episode: ContentPackage? = null

    override fun bindPlayerLifecycle() {
        // The ad goes into frameAds and is tied to this activity's lifecycle.
        AdsLoader.showAd(
            this,
            lifecycle,
            binding.frameAds
        )
    }



    /**
     * Order matters. The episode is read from the intent before anything uses it, the adapter is
     * set on the pager before its callbacks are assigned, and both observers are registered before
     * the series load starts, so its results reach them.
     */
    override fun initPlayer() {
        val analyticsBundle = Bundle() // Tạo Bundle rỗng
        try {
            Firebase.analytics.logEvent("watch_view", analyticsBundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Null when the extra is missing; then the load at the end of this method never starts.
        episode = intent.getParcelableExtraCompat("bundle_episode", ContentPackage::class.java)
        pagerAdapter = ReelsAdapter(DiffItemCallback(2))
        pagerAdapter?.onViewAttached = ReelsItemAction(this, 0)
        pagerAdapter?.onViewDetached = ShareAction(2)
        val vp = binding.viewPager2
        vp.adapter = pagerAdapter

        // Repeated calls reuse the existing player and track selector instead of building new
        // ones.
        if (!playerReady) {
            episodes.clear()
            val trackSelector = k(this)
            val parametersRef = trackSelector.d
            // Copies the selector's current parameters into a builder, sets the preferred MIME
            // list, then swaps the result in; the listener is notified only when the swapped-out
            // value differs.
            val parametersBuilder = o8.g_2(parametersRef.get() as o8.f_2)
            // Prefer H.264 video tracks
            parametersBuilder.l = j0_2.j(arrayOf("video/avc"))
            val parameters = o8.f_2(parametersBuilder)
            if ((parametersRef.getAndSet(parameters) as o8.f_2) != parameters) {
                val invalidationListener = trackSelector.a
                if (invalidationListener != null) {
                    invalidationListener.h.c(10)
                }
            }
            this@ReelsINVSB01Activity.trackSelector = trackSelector
            val mediaSourceFactory =
                DefaultMediaSourceFactory(
                    this,
                    t_2(13)
                )
            val playerBuilder =
                n_2(
                    this,
                    mediaSourceFactory
                )
            // Attach the track selector and build the player
            r8.a_2.j(!playerBuilder.r)
            playerBuilder.e = l_2(2, this.trackSelector)
            r8.a_2.j(!playerBuilder.r)
            playerBuilder.r = true
            player = r1_2(playerBuilder)
            // Set only after player exists; playEpisode, onStop, onResume and onDestroy all check
            // it before touching player.
            playerReady = true
        }
        onEpisodePlayed = ReelsCallback(this, 1)

        // Keeps up to three pages on each side of the current one built, so
        // findViewHolderForAdapterPosition finds neighbouring pages more often.
        vp.setOffscreenPageLimit(3)
        vp.orientation = ViewPager2.ORIENTATION_VERTICAL
        pagerAdapter?.onEpisodesClick = ReelsCallback(this, 2)
        pagerAdapter?.onBackClick = v0_2(8, this)
        pagerAdapter?.onFavoriteClick = ReelsCallback(this, 3)
        // Only pulling up at the end of the list triggers RefreshListener; pull-to-refresh at the
        // top is off.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnLoadMoreListener(RefreshListener(6, this))

        // Network

        connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val request =
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
        networkCallback = re_2(6, this)
        // A failed registration is only logged and setup goes on; networkCallback stays set, so
        // onDestroy still tries to unregister it and logs any failure.
        try {
            networkCallback?.let { connectivityManager?.registerNetworkCallback(request, it) }
        } catch (e: Exception) {
            Log.w("NetworkMonitor", "register callback failed: ${e.message}")
        }
        // ViewPager2 callbacks
        vp.registerOnPageChangeCallback(pageChangeCallback)
        seriesViewModel.items.e(this, CallbackObserver(ReelsCallback(this, 5), 2))
        seriesViewModel.mutableStatus.e(this, CallbackObserver(ReelsCallback(this, 0), 2))
        episode?.let { content ->
            pagerAdapter?.submitList(ArrayList<Episode>())
            val viewModel = seriesViewModel
            val seriesId = content.seriesId
            // Load the series episodes on the IO dispatcher
            y_2.l(u0_2.g(viewModel), bi.d_2.c, SeriesLoadTask(viewModel, seriesId, null, 9), 2)
        }
    }

    var pendingIndex: Int = 0
    var pendingPosition = -1

    lateinit var trackSelector: k
    lateinit var player: r1_2
    var playerReady = false
    /**
     * Written in onStop and read in onResume.
     */
    var wasPlayingBeforeStop = false
    /**
     * Holds one listener at a time: playEpisode passes the previous one to player.N before
     * registering the new one with player.R.
     */
    var playerListener: ReelsPlayerListener? = null
    /**
     * Fixed at 1.0f, so every episode that playEpisode starts gets speed parameters of 1.0 and the
     * 1.0 label highlighted.
     */
    val speedValue = 1.0f

    /**
     * Puts a page back into its loading look: thumbnail and buffering indicator shown, seek bar
     * and both times at zero, all menus closed. A null binding does nothing.
     */
    fun resetPlayerItem( binding: ItemStoryBinding?) {
        binding ?: return
        val ui = binding.content
        val progress = ui.seekBar

        ui.ivThumbnail.visibility = View.VISIBLE
        ui.pbBuffering.visibility = View.VISIBLE
        ui.btnPlay.visibility = View.GONE
        progress.progress = 0
        progress.max = 0
        ui.tvCurrentTime.text = "00:00"
        ui.tvDuration.text = "00:00"

        ui.layoutSpeed.visibility = View.GONE
        ui.layoutQuality.visibility = View.GONE
        ui.layoutMenu.visibility = View.GONE
        ui.viewMenuOverlay.visibility = View.GONE
        ui.layoutActions.visibility = View.VISIBLE
        ui.layoutBottom.visibility = View.VISIBLE

        try {
            // The isInitialized check avoids an exception before initPlayer has built the player.
            // The playerView check means a page that doesn't hold the player can't affect the
            // current playback.
            if (::player.isInitialized && ui.playerView.player == player) {
                player.r(false)
                player.e(player.A(), 0L)
            }
        } catch (_: Exception) { }
    }

    /**
     * Returns at once when the player isn't ready or index is already current, so repeated page
     * events for the same page don't restart it. isRefresh lets a locked episode through.
     */
    fun playEpisode(index: Int, isRefresh: Boolean) {
        val currentSpeed = speedValue
        if (!playerReady || index == currentIndex) return
        val vp = binding.viewPager2
        // The pager's first child is its internal RecyclerView; without it nothing is played.
        val recycler = vp.getChildAt(0) as? RecyclerView ?: return
        val episode = episodes.getOrNull(index)

        // An unreleased episode never becomes current. The pager goes back to the previous index, or 0 before
        // anything has played, and currentIndex stays as it was. isRefresh skips this check.
        if (episode != null && episode.unlock == false && isRefresh == false) {
            // Example: with currentIndex 2, swiping to a locked episode 3 animates the pager back
            // to 2.
            vp.setCurrentItem(if (currentIndex >= 0) currentIndex else 0, true)
            Toast.makeText(this, getString(R.string.reusable_the_next_episode_has_not_been_released_yet), Toast.LENGTH_SHORT).show()
            return
        }
        val old = currentIndex
        currentIndex = index

        if (old != -1 && old != index) {
            // Fast path, taken while the old page is still bound: reset it and take the player off
            // its view.
            val oldHolder = recycler.findViewHolderForAdapterPosition(old) as? ReelsViewHolder
            if (oldHolder != null) {
                val b = oldHolder.binding
                resetPlayerItem(b)

                try {
                    if (::player.isInitialized && b.content.playerView.player == player) {
                        b.content.playerView.player = null
                    }
                } catch (_: Exception) { }
            } else {
                // The old page's holder is gone, so every attached child is checked for a view
                // still holding the player. notifyItemChanged(old) then rebinds that position when
                // it returns.
                for (i in 0 until recycler.childCount) {
                    val holder = recycler.getChildViewHolder(recycler.getChildAt(i)) as? ReelsViewHolder
                    try {
                        if (holder != null && ::player.isInitialized) {
                            if (holder.binding.content.playerView.player == player) {
                                holder.binding.content.playerView.player = null
                                resetPlayerItem(holder.binding)
                            }
                        }
                    } catch (_: Exception) { }
                }
                pagerAdapter?.notifyItemChanged(old)
            }
            // Runs whether or not the old page was found. The try keeps a failure here from
            // stopping the new page's setup.
            try {
                player.r(false)
                player.e(player.A(), 0L)
                // Clear the media items
                player.z0()
                player.f.z0()
            } catch (_: Exception) { }
        }

        // Null when the new page isn't laid out yet, for example right after setCurrentItem.
        val holder = recycler.findViewHolderForAdapterPosition(index) as? ReelsViewHolder
        if (holder == null) {
            // Retry once the page's view holder is attached
            val attachListener = PlayOnAttachListener(recycler, index, this, isRefresh)
            recycler.addOnChildAttachStateChangeListener(attachListener)
            return
        }

        val b = holder.binding
        // An index outside episodes returns here, after currentIndex has already been updated.
        val item = episodes.getOrNull(index) ?: return
        val ui = b.content

        ui.ivThumbnail.visibility = View.VISIBLE
        ui.pbBuffering.visibility = View.VISIBLE
        ui.btnPlay.visibility = View.GONE
        // The cover goes into the thumbnail, which stays shown with the buffering indicator while
        // the new item loads.
        com.bumptech.glide.Glide.with(this).load(item.cover).into(ui.ivThumbnail)
        try {
            ui.playerView.player = player
        } catch (e: Exception) {
            Log.w("PlayTarget", "attach playerView error: ${e.message}")
        }

        try {
            // Caught separately so a failure with the old listener doesn't keep the new one from
            // being registered.
            playerListener?.let { player.N(it) }
        } catch (_: Exception) { }
        // Built with this page's binding, so player events update the page now on screen.
        val listener = ReelsPlayerListener(this, b)
        playerListener = listener
        player.R(listener)

        // Every control is rebound each time a page becomes current, each with that page's
        // binding; setOnSingleClickListener is extensions.setOnSafeClickListener under an alias.
        ui.clickOverlay.setOnSingleClickListener(ReelsControlClick(this, b, 0))
        ui.btnPlay.setOnSingleClickListener(ReelsControlClick(this, b, 2))
        ui.seekBar.setOnSeekBarChangeListener(ReelsSeekBarListener(this, b))
        ui.icSpeed.setOnSingleClickListener(ReelsViewClick(b))
        ui.tvSpeed100.setOnSingleClickListener(ReelsControlClick(this, b, 3))
        ui.tvSpeed125.setOnSingleClickListener(ReelsControlClick(this, b, 4))
        ui.tvSpeed150.setOnSingleClickListener(ReelsControlClick(this, b, 5))
        ui.tvSpeed200.setOnSingleClickListener(ReelsControlClick(this, b, 6))
        ui.icQuality.setOnSingleClickListener(ReelsControlClick(this, b, 7))
        ui.viewMenuOverlay.setOnSingleClickListener(ReelsViewClick(this, b))
        // Silent reapply: it closes the quality panel and shows the bottom and action layouts on
        // the new page.
        applyQuality(b, quality, true)
        try {
            // Apply playback speed
            val params = PlaybackParameters(currentSpeed)
            player.z0()
            val impl = player.f
            if (!impl.E.n.equals(params)) {
                val playbackInfo = impl.E.f(params)
                impl.w++
                impl.h.h.a(4, params).b()
                impl.F0(playbackInfo, 0, 1, false, false, 5, C.TIME_UNSET, -1)
            }
        } catch (_: Exception) { }
        // Sets the speed parameters again and colours the labels; with 1.0f only tvSpeed100 is
        // white.
        applySpeed(b, currentSpeed)
        // Repeat the current item
        player.C(1)
        player.let { p ->
            val clippingBuilder = MediaItem.ClippingConfiguration.Builder()
            val uri = Uri.parse(item.videoUrl)
            val localConfiguration = if (uri != null) l0_2(uri, null, Collections.emptyList(), bc.a1_2.e) else null
            val mediaItem = n0_2(
                "",
                i0_2(clippingBuilder),
                localConfiguration,
                MediaItem.LiveConfiguration(C.TIME_UNSET, C.TIME_UNSET, C.TIME_UNSET, C.RATE_UNSET, C.RATE_UNSET),
                p0_2.H
            )
            // If the first attempt throws, the fallback runs the same calls as onDestroy's stop
            // block before setting the item again. A second failure is only logged, and p.a() and
            // p.r(true) still run.
            try {
                // Set the media item
                p.z0()
                p.f.B0(Collections.singletonList(mediaItem))
            } catch (e: Exception) {
                Log.w("PlayTarget", "setMediaItem failed: ${e.message}")
                try {
                    p.r(false)
                    // Stop, clear and set the media item again
                    p.z0()
                    p.l.c(1, p.f())
                    p.f.D0(null)
                    p.C = Collections.emptyList()
                    p.z0()
                    p.f.z0()
                    p.z0()
                    p.f.B0(Collections.singletonList(mediaItem))
                } catch (e2: Exception) {
                    Log.w("PlayTarget", "fallback setMediaItem failed: ${e2.message}")
                }
            }
            p.a()
            p.r(true)
            p.r(true)
        }

        // Skipped by every early return: player not ready, same index, locked episode, or missing
        // holder or item.
        onEpisodePlayed?.invoke(currentIndex)
    }

    /**
     * Changes only the stored quality and the panel visibility; nothing here touches the player.
     * isSilent only suppresses the debug log.
     */
    fun applyQuality(binding: ItemStoryBinding?, qualityValue: String, isSilent: Boolean) {
        val b = binding?.content ?: return
        this.quality = qualityValue
        b.layoutQuality.visibility = View.GONE
        b.layoutBottom.visibility = View.VISIBLE
        b.layoutActions.visibility = View.VISIBLE

        if (!isSilent) {
            Log.d("VideoQuality", "Đã áp dụng chất lượng: $qualityValue")
        }
    }

    /**
     * The parameters are applied only when they differ from the value read from impl.E.n. Labels
     * use exact float equality, so a value such as 1.75f leaves all four grey.
     */
    fun applySpeed(binding: ItemStoryBinding?, value: Float) {
        val b = binding?.content ?: return

        try {
            // Apply playback speed
            val params = PlaybackParameters(value)
            player.z0()
            val impl = player.f
            if (!impl.E.n.equals(params)) {
                val playbackInfo = impl.E.f(params)
                impl.w++
                impl.h.h.a(4, params).b()
                impl.F0(playbackInfo, 0, 1, false, false, 5, C.TIME_UNSET, -1)
            }
        } catch (_: Exception) { }

        val active = getColor(android.R.color.white)
        val inactive = getColor(R.color.all_white_ove_50)

        b.tvSpeed100.setTextColor(if (value == 1.0f) active else inactive)
        b.tvSpeed125.setTextColor(if (value == 1.25f) active else inactive)
        b.tvSpeed150.setTextColor(if (value == 1.5f) active else inactive)
        b.tvSpeed200.setTextColor(if (value == 2.0f) active else inactive)

        b.layoutSpeed.visibility = View.GONE
        b.layoutBottom.visibility = View.VISIBLE
        b.layoutActions.visibility = View.VISIBLE
        b.viewMenuOverlay.visibility = View.GONE
    }

    /**
     * Reads the track groups from player.F() and keeps groups whose c is 2. Each format's r is
     * used as the height, and h divided by 1000 as the bitrate, or 0 when h isn't positive.
     */
    fun loadAvailableQualities() {
        qualities.clear()

        var tracks: a2_2? = null
        try {
            // If this throws, tracks stays null and the list stays empty.
            tracks = player.F()
        } catch (_: Exception) { }

        try {
            tracks?.a?.let {
                for (element in it) {
                    val group = element as z1
                    if (group.c != 2) continue
                    val trackGroup = group.a
                    for (i in 0 until trackGroup.a) {
                        val format = trackGroup.b[i]
                        val height = format.r
                        val bitrate = if (format.h > 0) format.h / 1000 else 0
                        // Examples: height 1080 with h 2500000 gives ("1080p", 2500), 800 gives
                        // "720p", and 240 falls through to "240p".
                        val qualityLabel = when {
                            height >= 2160 -> "4K"
                            height >= 1440 -> "1440p"
                            height >= 1080 -> "1080p"
                            height >= 720  -> "720p"
                            height >= 540  -> "540p"
                            height >= 480  -> "480p"
                            height >= 360  -> "360p"
                            else -> "${height}p"
                        }
                        val qualityInfo = Pair(qualityLabel, bitrate)
                        // Pairs are compared by label and bitrate together, so two 720p tracks
                        // with different bitrates are both kept.
                        if (!qualities.contains(qualityInfo)) qualities.add(qualityInfo)
                    }
                }
            }
            if (qualities.size > 1) {
                qualities.sortWith(o_2(10))
            }
            Log.d("AvailableQualities", "Có ${qualities.size} chất lượng video")
        } catch (e: Exception) {
            Log.e("AvailableQualities", "err: ${e.message}")
        }
    }

    val mainHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate. The holder comes from the component manager and receives the
        // default creation extras only when holder.d() is true.
        savedStateHolder = componentManager().c()
        savedStateHolder?.let { holder ->
            if (holder.d()) {
                holder.i(this.defaultViewModelCreationExtras)
            }
        }
    }

    /**
     * Teardown order: the page callback goes first, then the player calls, each in its own try so
     * the second is still attempted. Next come the network callback and the empty item list, and
     * finishDestroy runs the base onDestroy last.
     */
    override fun onDestroy() {
        binding.viewPager2.unregisterOnPageChangeCallback(pageChangeCallback)
        if (playerReady) {
            try {
                // Stop playback
                player.z0()
                player.l.c(1, player.f())
                player.f.D0(null)
                player.C = Collections.emptyList()
            } catch (e: Exception) {
                Log.w("onDestroyView", "stop player error: ${e.message}")
            }

            try { player.t0() } catch (e: Exception) { Log.w("onDestroyView", "release player error: ${e.message}") }

            playerReady = false
        }

        networkCallback?.let { cb ->
            try {
                connectivityManager?.unregisterNetworkCallback(cb)
            } catch (e: Exception) { Log.w("NetworkMonitor", "unregister failed: ${e.message}") }
        }

        seriesViewModel.mutableItems.k(ArrayList<Episode>())
        finishDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Playback restarts only if it was running at onStop; on first launch the flag is false,
        // so this does nothing.
        if (playerReady && wasPlayingBeforeStop) {
            player.r(true)
            player.r(true)
        }
    }
    override fun onStop() {
        super.onStop()

        if (playerReady) {
            // Read before pausing, so it records what the user had.
            wasPlayingBeforeStop = player.b0()
            player.r(false)
            player.r(false)
        }
    }
    companion object {
        /**
         * Truncates to whole seconds with no hours field. Examples: 125000 ms gives "02:05", 59999
         * gives "00:59", and 3600000 gives "60:00".
         */
        fun formatDuration(durationMs: Long): String {
            val totalSeconds = durationMs / 1000
            val minutes = totalSeconds / 60
            val seconds = totalSeconds % 60

            return when {
                minutes > 0 -> String.format("%02d:%02d", minutes, seconds)
                else -> String.format("%02d:%02d", minutes, seconds)
            }
        }
    }

    // Hilt component holder
    var savedStateHolder: jb_2? = null
    @Volatile
    var componentManager: sg.b_2? = null
    val componentLock = Any()
    var injected = false

    override fun createDelegate(): ActivityDelegate {
        return ActivityDelegate()
    }
    /**
     * The first caller creates the manager under componentLock; later calls return that same
     * instance.
     */
    fun componentManager(): sg.b_2 {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) componentManager = sg.b_2(this as Activity)
            }
        }
        return componentManager!!
    }
    /**
     * Delegates straight to the component manager.
     */
    override fun b(): Any {
        return componentManager().b()
    }
    /**
     * ViewModelLazy takes the class, then store, factory and extras producers in that order; the
     * view model is created on first access to seriesViewModel.
     */
    val viewModelLazy: ViewModelLazy<SeriesViewModel> = ViewModelLazy(
        x_2.a(SeriesViewModel::class.java),
        ViewModelProducer(this, 1),
        ViewModelProducer(this, 0),
        ViewModelProducer(this, 2)
    )

    val seriesViewModel: SeriesViewModel
        get() = viewModelLazy.value
    /**
     * Wraps the base default factory via r4_2.t.
     */
    override val defaultViewModelProviderFactory: f1_2
        get() = r4_2.t(this, super.defaultViewModelProviderFactory)

    /**
     * super here is BaseActivity's onDestroy, called from onDestroy after teardown; the holder's b
     * is cleared afterwards.
     */
    fun finishDestroy() {
        super.onDestroy()
        val holder = savedStateHolder
        if (holder != null) { holder.b = null }
    }

}

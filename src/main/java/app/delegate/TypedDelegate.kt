/*
 * Holds one delegate object, tagged with an integer kind, and implements many unrelated listener,
 * loader and converter interfaces by casting that delegate to whatever type each method needs.
 * Calling a method whose expected type does not match the delegate fails with ClassCastException,
 * so each instance is only usable through the methods that fit the object it was built with. The
 * largest group is the media-period callbacks, which share and mutate one MediaPeriod: its track
 * loader list, selected load infos, retry counter and failure fields. Other groups read bytes from
 * an InputStream, adjust window insets, and turn HTTP bodies into objects with a Gson TypeAdapter.
 */
package app.delegate

import app.listeners.DataLoadable
import app.listeners.MediaPeriod
import app.listeners.MessageChannel
import app.listeners.PeriodTask
import app.listeners.ResponseParser
import app.listeners.RtspFailure
import app.listeners.RtspRange
import app.listeners.SessionClient
import app.listeners.TimelineState
import app.listeners.TrackInfo
import app.listeners.TrackLoader
import app.listeners.TrackTiming

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.RemoteException
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.a3_2
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkDatabase

import accessibility.AccessibilityCommand

import adapters.CallbackAdapter

import adload.AdLoadCallback

import admanager.AdHolder

import adresult.LoadedAd

import ads.AdRequestHolder
import com.google.android.gms.ads.MediaContent

import adsinternal.AdsSettings
import adsinternal.MediaContentHolder

import adsutil.AdExecutors
import adsutil.AdLog

import collect.DefaultValues
import collect.ImmutableStringList
import collect.MediaTrackList

import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.ResourceLoader
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.extractor.SeekMap
import com.google.android.exoplayer2.extractor.TrackOutput
import com.google.android.exoplayer2.upstream.Loader
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.ax0
import com.google.android.gms.internal.ads.c00
import com.google.android.gms.internal.ads.d81
import com.google.android.gms.internal.ads.da1
import com.google.android.gms.internal.ads.ht
import com.google.android.gms.internal.ads.pk
import com.google.android.gms.internal.ads.pl
import com.google.android.gms.internal.ads.s80
import com.google.android.gms.internal.ads.uo1
import com.dranevex.shortdrama.watchdrama.dramatv.MyApplication
import com.dranevex.shortdrama.watchdrama.dramatv.R

import okhttp3.internal.concurrent.TaskRunner

import connection.ConnectionPool

import core.UnitValue

import coroutineintrinsics.SuspendState

import kotlin.coroutines.Continuation

import datasource.SourceFlow

import extractor.TrackSink

import flow.Flow
import flow.FlowCollector

import graphics.InsetsCompat

import retrofit2.Call
import http.CallAdapter
import http.CallFlow
import http.ResponseConverter

import httpbody.HttpBody
import httpbody.SocketWriter

import imageheader.ByteReader
import imageheader.EndOfDataException

import imaging.ContextImageSource

import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type
import java.net.BindException
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import json.JsonTokenReader

import loader.LoaderCallback
import loader.PendingRequest

import mapping.MappingCollector

import mediation.NativeAdAdapter

import menu.MenuCallback

import model.AdLoaderFactory
import model.BackendResponse
import model.FetcherFactory
import model.ModelCache
import model.UriModelLoader

import pager.PagerAccessibility

import source.FormatChangeListener
import source.SessionInfoListener

import tasks.LoadAdTask
import tasks.MessageListener

import text.TextViewHelper

import viewcompat.InsetsBuilder
import viewcompat.InsetsBuilderApi30
import viewcompat.InsetsBuilderApi31
import viewcompat.InsetsBuilderApi34
import viewcompat.InsetsDispatcher
import viewcompat.InsetsListener
import viewcompat.RootInsetsReader
import viewcompat.WindowInsetsWrapper

import workmodel.PreferenceEntry

import app.topics.TimeUtil
import app.charset.TextUtils2

/**
 * kind steers behaviour only in createDecoder, where 21 picks ResourceLoader; every other method
 * depends on the runtime type of delegate alone.
 */
class TypedDelegate(
  @JvmField val kind: Int,
  @JvmField val delegate: Any?,
  ) : TrackSink, LoaderCallback, FormatChangeListener, InsetsListener, MenuCallback,
  AccessibilityCommand, Flow, c00, PAGNativeAdInteractionListener,
  ResponseConverter, CallAdapter, AdLoaderFactory, FetcherFactory, d81, ByteReader, SessionInfoListener {
  /**
   * Uses kind 28 with the app's ConnectivityManager; the !! throws NullPointerException at
   * construction if the service lookup returns null.
   */
  constructor(ctx: MyApplication) : this(
    kind = 28,
    delegate = ctx.getSystemService(ConnectivityManager::class.java)!!
  )
  /**
   * Uses kind 18 with a ContextImageSource built from the context, with false as its second
   * argument.
   */
  constructor(context: Context) : this(
    kind = 18,
    delegate = ContextImageSource(context, false),
  )
  /**
   * The Gson argument is not stored; only the TypeAdapter becomes the delegate, which is what
   * toJson later casts it to.
   */
  constructor(
    gson: com.google.gson.Gson,
    type: com.google.gson.TypeAdapter<*>,
  ) : this(17, type)
  /**
   * Uses kind 25 with a TextViewHelper around the given view.
   */
  constructor(textView: TextView) : this(
    kind = 25,
    delegate = TextViewHelper(textView),
  )

  /**
   * The delegate comes from createDefaultDelegate, so TypedDelegate(13) holds an
   * AtomicBoolean(false) and an unlisted kind such as 99 holds DefaultValues.create().
   */
  constructor(kind: Int) : this(kind, createDefaultDelegate(kind))

  companion object {
    // A null capabilities object yields false; otherwise the network needs both INTERNET and
    // VALIDATED plus at least one of Wi-Fi, cellular or Ethernet, so a validated VPN-only or
    // Bluetooth-only network is rejected.
    @JvmStatic
    fun isUsableNetwork(checker: TypedDelegate, capabilities: NetworkCapabilities?): Boolean {
      return capabilities != null &&
        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) &&
        (
          capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
          )
    }

    // pk.a(ctx) runs first on every call; then, when both pl.j.q() and the AdsSettings flag pk.vc
    // read true, loading moves to AdExecutors.background through a LoadAdTask, and otherwise
    // ht(...).o is called on the calling thread.
    @JvmStatic
    fun loadAd(ctx: Context, request: AdRequestHolder, adLoadedListener: AdLoadCallback) {
      pk.a(ctx)
      if (pl.j.q() as Boolean && AdsSettings.instance.flags.read(pk.vc) as Boolean) {
        AdExecutors.background.execute(LoadAdTask(ctx, request, adLoadedListener, false, 11))
      } else {
        ht(0, ctx, request.details).o(adLoadedListener)
      }
    }

    // Maps kinds 12, 13, 15, 20 and 26 to fresh objects; every other kind, including ones that
    // other constructors use, gets DefaultValues.create().
    private fun createDefaultDelegate(kind: Int): Any {
      return when (kind) {
        12 -> ConcurrentHashMap<Any, Any>().also { AtomicInteger(0) }
        13 -> AtomicBoolean(false)
        15 -> HashMap<Any, Any>().also { HashMap<Any, Any>() }
        20 -> ModelCache(500L, 0)
        26 -> ConnectionPool(TaskRunner.INSTANCE)

        else -> DefaultValues.create()
      }
    }

  }

  fun setMediaContent(mediaContent: MediaContent?) {
    // When the NativeAdView has no b value, the call returns without logging anything.
    val viewDelegate = ((delegate as NativeAdView).b) ?: return
    // Only a MediaContentHolder or null is forwarded to L3; any other MediaContent implementation
    // is logged as a warning and ignored, and a RemoteException from L3 is logged rather than
    // rethrown.
    try {
      if (mediaContent is MediaContentHolder) {
        viewDelegate.L3(mediaContent.content)
      } else if (mediaContent == null) {
        viewDelegate.L3(null)
      } else {
        AdLog.warn("Use MediaContent provided by NativeAd.getMediaContent")
      }
    } catch (e: RemoteException) {
      AdLog.error("Unable to call setMediaContent on delegate", e)
    }
  }
  /**
   * Posting to the period's handler runs the PeriodTask (variant 0) later on that handler's
   * thread, not inside this callback; postRelease does the same with variant 1.
   */
  override fun postUpdate() {
    val period = (delegate as MediaPeriod)
    period.handler.post(PeriodTask(period, 0))
  }
  /**
   * Only periodIndex picks the loader from trackLoaders; an index outside the list throws from the
   * list lookup.
   */
  override fun getTrackGroup(periodIndex: Int, trackGroupIndex: Int): TrackOutput {
    val period = (delegate as MediaPeriod)
    val loader = period.trackLoaders[periodIndex] as TrackLoader
    return loader.sampleOutput
  }
  override fun onTracksChanged(tracks: SeekMap) {
    // no-op
  }
  /**
   * readShort returns a single byte in 0..255, so this combines two bytes high byte first: reading
   * 0x12 then 0x34 gives 0x1234.
   */
  override fun readUnsignedShort(): Int {
    val combined = (readShort().toInt() shl 8)
    return combined or readShort().toInt()
  }
  override fun postRelease() {
    val period = (delegate as MediaPeriod)
    period.handler.post(PeriodTask(period, 1))
  }
  /**
   * Success and failure (see t) both hand a wrapped value to the same holder's m1 while holding
   * the holder's lock, so the two paths never run m1 concurrently.
   */
  override fun c(result: Any?) {
    val resultHolder: uo1 = delegate as s80
    val typedResult = result as LoadedAd?
    synchronized(resultHolder) {
      val loaded = ax0(18, typedResult)
      resultHolder.m1(loaded)
    }
  }
  /**
   * Wraps the collector in a MappingCollector and forwards to the source flow; any finished result
   * is replaced by Unit, while COROUTINE_SUSPENDED is passed through so the caller suspends.
   */
  override fun collect(collector: FlowCollector, continuation: Continuation<Any?>): Any? {
    val mapped = MappingCollector(0, collector)
    val collect = (delegate as SourceFlow).collect(mapped, continuation)
    if (collect != SuspendState.COROUTINE_SUSPENDED) {
      return UnitValue.INSTANCE
    } else {
      return collect
    }
  }
  override fun onLoadCanceled(loadEventInfo: Loader.Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) {
    loadEventInfo as DataLoadable
  }
  /**
   * Returns one byte as a Short in 0..255 and throws EndOfDataException instead of returning -1 at
   * end of stream.
   */
  override fun readShort(): Short {
    val stream = delegate as InputStream
    val byteRead = stream.read()
    if (byteRead != -1) return byteRead.toShort()
    throw EndOfDataException()
  }
  /**
   * Keeps reading until length bytes are in buffer or the stream ends, because one read may return
   * fewer bytes than asked. With length 10 and reads of 6 then -1, it returns 6.
   */
  override fun read(length: Int, buffer: ByteArray): Int {
    val stream = delegate as InputStream
    var offset = 0
    var lastRead = 0
    while (offset < length) {
      lastRead = stream.read(buffer, offset, length - offset)
      if (lastRead == -1) break
      offset += lastRead
    }
    // Throws only when the stream was already at its end before anything was read; a length of 0
    // returns 0 without touching the stream.
    if (offset == 0 && lastRead == -1) throw EndOfDataException()
    return offset
  }
  /**
   * Errors before the period is prepared are only stored in loadError. After preparation,
   * BindException causes are retried while bindRetryCount is below 3, and other errors set
   * playbackFailure; every non-retry path returns NO_RETRY.
   */
  override fun onLoadError(loadEventInfo: Loader.Loadable, error: IOException, errorCount: Int): com.google.android.gms.internal.ads.o_2 {
    loadEventInfo as DataLoadable
    val period = (delegate as MediaPeriod)
    if (!period.prepared) {
      period.loadError = error
    } else {
      val cause = error.cause
      if (cause is BindException) {
        // The post-increment compares the old count, so counts 0, 1 and 2 give three retries; the
        // fourth BindException returns NO_RETRY without setting a failure.
        if (period.bindRetryCount++ < 3) {
          return PendingRequest.RETRY
        }
      } else {
        val failure = RtspFailure(loadEventInfo.track.uri.toString(), error)
        period.playbackFailure = failure
      }
    }
    return PendingRequest.NO_RETRY
  }

  override fun onPageChanged(v: View) : Boolean {
    // Moves to the previous page with smooth scrolling, only while user input is enabled. It always
    // reports the action as handled.
    val previousItem = (v as ViewPager2).currentItem - 1
    val accessibility = delegate as PagerAccessibility
    val pager = accessibility.viewPager as ViewPager2
    if (pager.isUserInputEnabled) pager.setCurrentItem(previousItem, true)
    return true
  }

  /**
   * The MultiModelLoaderFactory argument is not used; kind 21 expects a Resources delegate, and
   * every other kind wraps this instance in a UriModelLoader.
   */
  override fun createDecoder(input: MultiModelLoaderFactory): ModelLoader<*, *> {
    return when (kind) {
      21 -> ResourceLoader((delegate as Resources), BackendResponse.DEFAULT)
      else -> UriModelLoader(this@TypedDelegate)
    }
  }
  /**
   * All four arguments are ignored; the call only forwards to the holder's listener, and nothing
   * happens while that listener is null.
   */
  override fun j(adIndex: Int, ad: String, network: String, fromPreload: Boolean) {
    (delegate as AdHolder).listener?.S()
  }

  /**
   * Moves the top inset onto the margins of decor bar impl.v, keeps a guard view impl.C sized to
   * that margin, and may pass on insets whose top is zeroed. The result is then offered to the
   * view's own inset dispatch.
   */
  override fun onApplyWindowInsets(view: View, original: WindowInsetsWrapper): WindowInsetsWrapper {
    var insets = original
    // The original top inset, compared with effectiveInsets later to decide whether new insets
    // must be built.
    var enabledInsets = insets.insetTop()
    val impl = (delegate) as androidx.appcompat.app.e0_2
    val ctx = impl.k
    var effectiveInsets = insets.insetTop()
    var existingOverlay = false
    val decorBar = impl.v
    if (decorBar != null && decorBar.layoutParams is ViewGroup.MarginLayoutParams) {
      val lp = decorBar.layoutParams as ViewGroup.MarginLayoutParams

      val isDecorVisible = decorBar.isShown
      var marginsChanged = false
      if (isDecorVisible) {
        // The two Rects are allocated once and reused on every later inset pass.
        if (impl.c0 == null) {
          impl.c0 = Rect()
          impl.d0 = Rect()
        }
        val tempRect = impl.c0
        val localInsets = impl.d0
        tempRect.set(insets.insetLeft(), insets.insetTop(), insets.insetRight(), insets.insetBottom())

        // tempRect starts as the system window insets; a3_2.a adjusts them against impl.A and
        // fills localInsets, and only tempRect's top, left and right are used afterwards.
        a3_2.a(impl.A, tempRect, localInsets)
        val top = tempRect.top
        val left = tempRect.left
        val right = tempRect.right

        // Insets of impl.A's root, or 0 on each side when none are available, become the guard
        // view's side margins.
        val rootInsets = RootInsetsReader.read(impl.A)
        val rootLeft = rootInsets?.insetLeft() ?: 0
        val rootRight = rootInsets?.insetRight() ?: 0
        // Layout params are reassigned only when a margin really changed (see marginsChanged),
        // which avoids an extra layout request on unchanged passes.
        if (lp.topMargin != top || lp.leftMargin != left || lp.rightMargin != right) {
          marginsChanged = true
          lp.topMargin = top
          lp.leftMargin = left
          lp.rightMargin = right
        }
        // The guard is created on the first pass with a positive top and added hidden to impl.A at
        // the top, with the margin's height.
        if (top > 0 && impl.C == null) {
          impl.C = View(ctx)
          impl.C.visibility = View.GONE
          val guardParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, lp.topMargin, Gravity.TOP or Gravity.LEFT).apply {
            leftMargin = rootLeft
            rightMargin = rootRight
          }
          impl.A.addView(impl.C, -1, guardParams)
        } else {
          // Runs when the guard already exists, including when the top is now 0, so its height can
          // shrink to 0; params are reassigned only on a real change.
          val statusBarView = impl.C
          if (statusBarView != null) {
            val guardLp = statusBarView.layoutParams as ViewGroup.MarginLayoutParams
            val guardChanged = guardLp.height != lp.topMargin || guardLp.leftMargin != rootLeft || guardLp.rightMargin != rootRight
            if (guardChanged) {
              guardLp.height = lp.topMargin
              guardLp.leftMargin = rootLeft
              guardLp.rightMargin = rootRight
              impl.C.layoutParams = guardLp
            }
          }
        }
        existingOverlay = impl.C != null
        // A guard that is not yet visible gets its background chosen from the window's
        // light-status-bar flag: the light colour when the flag is set, the regular colour
        // otherwise.
        if (existingOverlay && impl.C.visibility != View.VISIBLE) {
          val statusBarView = impl.C
          statusBarView.setBackgroundColor(
            if ((statusBarView.windowSystemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0) {
              ctx.getColor(R.color.abc_decor_view_status_guard_light)
            } else {
              ctx.getColor(R.color.abc_decor_view_status_guard)
            },
          )
        }
        // Once a guard exists, the top inset is consumed here unless impl.H is set, so children do
        // not pad for it a second time.
        if (!impl.H && existingOverlay) {
          effectiveInsets = 0
        }
      } else if (lp.topMargin != 0) {
        marginsChanged = true
        lp.topMargin = 0
      } else {
        existingOverlay = false
      }

      if (marginsChanged) {
        decorBar.layoutParams = lp
      }
    }
    // The guard is visible only when the decor bar was shown and a guard exists; with no decor bar
    // it is hidden.
    impl.C?.visibility = if (existingOverlay) View.VISIBLE else View.GONE
    // New insets are built only when the top was zeroed. Left, right and bottom are copied
    // unchanged, so 24/0/0/48 becomes 0/0/0/48.
    if (enabledInsets != effectiveInsets) {
      val sysInsetLeft = insets.insetLeft()
      val sysInsetRight = insets.insetRight()
      val sysInsetBottom = insets.insetBottom()
      insets =
        when {
          // The builder class is chosen by API level, newest first, and each branch replaces only
          // the system window insets.
          Build.VERSION.SDK_INT >= 34 -> InsetsBuilderApi34(insets)
          Build.VERSION.SDK_INT >= 31 -> InsetsBuilderApi31(insets)
          Build.VERSION.SDK_INT >= 30 -> InsetsBuilderApi30(insets)
          else -> InsetsBuilder(insets)
        }.apply {
          setSystemWindowInsets(InsetsCompat.of(sysInsetLeft, effectiveInsets, sysInsetRight, sysInsetBottom))
        }.build()
    }
    // When the insets convert to a platform WindowInsets, the view's own dispatch gets a chance to
    // consume them, and its result is returned only if it differs from what went in.
    val platformInsets: WindowInsets? = insets.toWindowInsets()
    if (platformInsets != null) {
      val dispatched = InsetsDispatcher.dispatch(view, platformInsets)
      if (!dispatched.equals(platformInsets)) {
        return WindowInsetsWrapper.wrap(view, dispatched)
      }
    }
    return insets
  }

  /**
   * Needs a TypeAdapter delegate, as from the Gson constructor.
   */
  override fun toJson(json: Any?): Any? {
    val body = json as HttpBody
    // The reader is cached on the body, so a second conversion of the same body reuses it instead
    // of building another.
    var reader = body.cachedReader
    if (reader == null) {
      val dataSource = body.source()
      val contentType = body.contentType()
      reader = SocketWriter(dataSource, TextUtils2.charsetOf(contentType))
      body.cachedReader = reader
    }
    val jsonReader = JsonTokenReader(reader)
    jsonReader.mode = 2
    val result: Any?

    try {
      result = (delegate as com.google.gson.TypeAdapter<*>).read(jsonReader)
      // After the adapter reads its value, any peeked token other than 10 means trailing data
      // remains, and the conversion fails rather than returning a partial result.
      val token = jsonReader.peekToken().toInt()
      if (token != 10) throw com.google.gson.JsonIOException("JSON document was not fully consumed.")
    } finally {
      // The body is closed whether reading succeeds or throws.
      body.close()
    }

    return result
  }

  /**
   * A negative n skips nothing and returns 0. The return value is how many bytes were actually
   * skipped, which is less than n only when the stream ended first.
   */
  override fun skip(n: Long): Long {
    val stream = delegate as InputStream
    if (n < 0 ) return 0
    var needToSkip = n
    while (needToSkip > 0) {
      var currPass = stream.skip(needToSkip)
      // When skip makes no progress, reading one byte tells a stall from end of stream: a byte
      // counts as one skipped, and -1 stops the loop. With n=100, skips of 40 and 0, then a byte
      // and end of stream, the result is 41.
      if (currPass <= 0) {
        if (stream.read() == -1) break
        currPass = 1
      }
      needToSkip -= currPass
    }
    return n - needToSkip
  }

  override fun onAdDismissed() {
  }

  /**
   * Only the error message reaches the holder, wrapped in da1; the throwable itself and its stack
   * trace are dropped here.
   */
  override fun t(error: Throwable) {
    val resultHolder: uo1 = delegate as s80
    val message = error.message
    synchronized(resultHolder) {
      resultHolder.m1(da1(message, 6))
    }
  }

  /**
   * Completion with nothing buffered is handled by reconnecting and restarting unfinished tracks
   * over the fallback factory, and only once, because usingTcp blocks a second attempt. When data
   * was buffered, only the loader owning the finished loadable is cancelled.
   */
  override fun onLoadCompleted(loadEventInfo: Loader.Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long) {
    loadEventInfo as DataLoadable

    val period = delegate as MediaPeriod
    val loaders = period.trackLoaders
    if (period.bufferedPosition() == 0L) {
      if (period.usingTcp) return
      val selected = period.selectedLoadInfos
      val client = period.client
      // Reconnect the client and restart the unfinished tracks with the fallback data channel factory.
      try {
        // A failed reconnect is recorded as a failure on the client's listener period, but the
        // loader swap below still runs.
        client.close()
        val channel = MessageChannel(MessageListener(client))
        client.messageChannel = channel
        channel.open(SessionClient.createSocket(client.uri))
        client.session = null
        client.sessionStarted = false
        client.keepAlive = null
      } catch (exception: IOException) {
        val listener = client.listener
        (listener.delegate as MediaPeriod).playbackFailure = RtspFailure(exception)
      }
      val dataChannelFactory = period.dataChannelFactory.fallbackFactory()
      // Without a fallback factory the loaders stay as they are, yet usingTcp is still set below,
      // so no later completion retries.
      if (dataChannelFactory == null) {
        period.playbackFailure = RtspFailure("No fallback data channel factory for TCP retry")
      } else {
        val newLoaders: MutableList<TrackLoader> = ArrayList(loaders.size)
        val newSelected: MutableList<ResponseParser> = ArrayList(selected.size)
        // Indices are kept, so replacement i sits where old loader i was, and a replaced load info
        // stays selected only if the old one was.
        for (i in loaders.indices) {
          val loader = loaders[i] as TrackLoader
          val canceled = loader.canceled
          val loadInfo = loader.loadInfo
          if (!canceled) {
            val replacement = TrackLoader(period, loadInfo.trackInfo, i, dataChannelFactory)
            newLoaders.add(replacement)
            val loadHandler = replacement.loadInfo.loadable
            val rtpLoader = replacement.loader
            rtpLoader.startLoading(loadHandler, period.internalListener, 0)
            if (selected.contains(loadInfo)) newSelected.add(replacement.loadInfo)
          } else {
            newLoaders.add(loader)
          }
        }
        // Old loaders are copied before the list is cleared so they can be cancelled afterwards;
        // every old entry is cancelled, including the canceled ones carried into the new list
        // unchanged.
        val oldLoaders = ImmutableStringList.copyOf(loaders)
        loaders.clear()
        loaders.addAll(newLoaders)
        selected.clear()
        selected.addAll(newSelected)

        // Cancel the replaced loaders.
        for (i in oldLoaders.indices) {
          val oldLoader = oldLoaders[i] as TrackLoader
          oldLoader.cancelLoad()
        }
      }
      period.usingTcp = true
      return
    } else {
      // Identity comparison with === matches the exact loadable that finished; at most one loader
      // is cancelled.
      for (i in loaders.indices) {
        val track = loaders[i] as TrackLoader
        if (track.loadInfo.loadable === loadEventInfo) {
          track.cancelLoad()
          break
        }
      }
    }
  }
  override fun onMenuStateChanged(newState: MenuBuilder) {
    val toolbar = delegate as Toolbar

    // Menu providers are not notified while the overflow menu is about to show. Toolbar keeps its
    // providers in a private MenuHostHelper, which prepares each of them.
    if (toolbar.isOverflowMenuShowPending) {
      return
    }

    // getDeclaredField throws NoSuchFieldException if Toolbar declares no field with this name,
    // and that exception is not caught here.
    val menuHost = Toolbar::class.java.getDeclaredField("mMenuHostHelper").apply { isAccessible = true }
    (menuHost.get(toolbar) as androidx.core.view.MenuHostHelper).onPrepareMenu(newState)
  }

  /**
   * The Toolbar cast is the only work; the selection is never reported as handled.
   */
  override fun onMenuItemSelected(newState: MenuBuilder, menuItem: MenuItem): Boolean {
    delegate as Toolbar
    return false
  }

  /**
   * Synchronizing on the class object serializes every caller of this method in the process, so no
   * two callers read and write the stored counter at once.
   */
  fun nextJobSchedulerId(max: Int): Int {
    synchronized(TypedDelegate::class.java) {
      val database = (delegate) as WorkDatabase
      var jobSchedulerId: Int = -1
      // The read and the write of the counter run between database.c() and database.j(), with
      // database.m() after the write; database.j() runs in finally even if the read or write
      // throws.
      database.c()
      try {
        val nextId =
          database
            .p()
            .getLongValue("next_job_scheduler_id")
        // A missing stored value counts as 0.
        jobSchedulerId = if (nextId != null) nextId.toInt() else 0
        // The stored next value wraps to 0 after Int.MAX_VALUE instead of overflowing to a
        // negative number.
        val updatedId = if (jobSchedulerId == Int.MAX_VALUE) 0 else (jobSchedulerId + 1)
        database.p().insertPreference(PreferenceEntry("next_job_scheduler_id", updatedId))
        database.m()
      } finally {
        database.j()
      }
      // Out of range example: a stored 11 with max 10 returns 0 and stores 1; a stored 5 with max
      // 10 returns 5 and leaves 6 stored.
      if (jobSchedulerId !in 0..max) {
        database.p().insertPreference(PreferenceEntry("next_job_scheduler_id", 1))
        jobSchedulerId = 0
      }
      return jobSchedulerId
    }
  }

  /**
   * Needs a Type delegate; any other delegate throws ClassCastException here.
   */
  override fun getType() = (delegate) as Type

  /**
   * The call is enqueued asynchronously, and the CallFlow is returned at once, before any response
   * arrives.
   */
  override fun toFlow(upstream: Call<Any?>): Any {
    val flow = CallFlow(upstream)
    upstream.enqueue(CallbackAdapter(15, flow))
    return flow
  }
  /**
   * The impression is reported only when the adapter has a callback; this and onAdClicked do
   * nothing otherwise.
   */
  override fun onAdShowed() {
    (delegate as NativeAdAdapter).callback?.reportAdImpression()
  }

  override fun onAdClicked() {
    (delegate as NativeAdAdapter).callback?.reportAdClicked()
  }

  /**
   * Applies per-track timing from the server to the period's loaders, then clears any pending
   * seek.
   */
  fun applyTimings(loadingStartedNs: Long, rtspLoadTasks: ImmutableStringList) {
    val taskPaths = ArrayList<String>(rtspLoadTasks.size)
    for (i in rtspLoadTasks.indices) {
      // A timing entry whose URI has no path throws NullPointerException before any state changes.
      val taskPath = (rtspLoadTasks[i] as TrackTiming).uri.path ?: throw NullPointerException()
      taskPaths.add(taskPath)
    }
    // Every selected track must have a timing entry with the same path; the first one missing sets
    // playbackFailure and returns before any timing is applied.
    for (i in (delegate as MediaPeriod).selectedLoadInfos.indices) {
      val info = (delegate as MediaPeriod).selectedLoadInfos[i] as ResponseParser
      if (!taskPaths.contains(info.loadable.track.uri.path)) {
        val period = (delegate as MediaPeriod)
        val path: Any? = info.loadable.track.uri
        period.playbackFailure = RtspFailure("Server did not provide timing for track $path")
        return
      }
    }

    for (i in rtspLoadTasks.indices) {
      val task = rtspLoadTasks[i] as TrackTiming
      val period = (delegate as MediaPeriod)
      val trackPath = task.uri
      val tracks = period.trackLoaders
      var loadTask: DataLoadable? = null
      // Only the first non-canceled loader whose track URI equals the timing URI receives the
      // timing; entries with no such loader are skipped.
      for (j in tracks.indices) {
        val track = tracks[j] as TrackLoader
        if (!track.canceled) {
          val loadHandler: DataLoadable = track.loadInfo.loadable
          if (loadHandler.track.uri == trackPath) {
            loadTask = loadHandler
            break
          }
        }
      }
      if (loadTask != null) {
        val timestamp = task.timestamp
        // First timestamp and sequence number are set only while the reader is uninitialized, so
        // later timing updates cannot move an already started stream, and an unset timestamp is
        // never stored.
        if (timestamp != C.TIME_UNSET &&
          !loadTask.reader.initialized
        ) {
          loadTask.reader.firstTimestamp = timestamp
        }
        val sequenceNumber = task.sequenceNumber
        if (!loadTask.reader.initialized) {
          loadTask.reader.firstSequenceNumber = sequenceNumber
        }
        // During a pending seek, each matched loadable records loadingStartedNs as its seek
        // position and the server timestamp as its seek timestamp.
        if ((delegate as MediaPeriod).isSeekPending()) {
          val nextTimestamp = task.timestamp
          loadTask.seekPosition = loadingStartedNs
          loadTask.seekTimestamp = nextTimestamp
        }
      }
    }
    // Cleared after all tracks are updated; clearing it earlier would make isSeekPending false for
    // the remaining tracks in the loop.
    if ((delegate as MediaPeriod).isSeekPending()) {
      (delegate as MediaPeriod).pendingSeekPosition = C.TIME_UNSET
    }
  }

  /**
   * The cause is attached only when one is given; either way the message becomes the period's
   * loadError.
   */
  override fun setError(reason: String?, cause: IOException?) {
    (delegate as MediaPeriod).loadError = if (cause == null) {
      java.io.IOException(reason)
    } else {
      java.io.IOException(reason, cause)
    }
  }

  /**
   * Needs a ContentResolver delegate; the fetcher is built for the given Uri with 0 as its third
   * argument.
   */
  override fun createFetcher(data: Uri): DataFetcher<*> {
    return com.bumptech.glide.load.data.a_2((delegate as ContentResolver), data, 0)
  }

  /**
   * Creates one loader per track, numbered by its index, appends it to the period's list and
   * starts loading at once; the timeline is refreshed only after all tracks are started.
   */
  override fun onManifestLoaded(description: RtspRange, tracks: MediaTrackList) {
    val timing = description.end
    for (i in 0 until tracks.count) {
      val trackInfo = tracks[i] as TrackInfo
      val period = (delegate as MediaPeriod)
      val existing = period.trackLoaders
      val track = TrackLoader(period, trackInfo, i, period.dataChannelFactory)
      existing.add(track)
      val loadHandler = track.loadInfo.loadable
      val rtpLoader = track.loader
      rtpLoader.startLoading(loadHandler, period.internalListener, 0)
    }
    val timelineListener = (delegate as MediaPeriod).timelineListener
    val timeline = timelineListener.target as TimelineState
    // Duration is the range end minus its start, converted to milliseconds by TimeUtil.toMillis.
    timeline.durationMs = TimeUtil.toMillis(timing - description.start)
    // An unset end makes the timeline live and not seekable, and a known end makes it seekable and
    // not live, so exactly one of the two flags is set.
    timeline.seekable = timing != C.TIME_UNSET
    timeline.live = timing == C.TIME_UNSET
    timeline.placeholder = false
    timeline.refresh()
  }
}

/*
 * Implements one callback class for many interfaces: caseId picks the behaviour in the methods
 * that serve more than one purpose, and target holds the object that behaviour casts and works on.
 * Several methods ignore caseId and cast target to a fixed type, so a wrong target type fails with
 * ClassCastException only when that callback fires. The largest paths are send and execute. send
 * gzips a JSON log batch into an HTTP POST and maps the outcome to an HttpResponse. execute runs
 * SQLite transactions on an event store to clear dropped-event counters, read them into a report,
 * purge old events, or reschedule transport contexts that still hold events.
 */
package transport

import android.app.Activity
import android.content.SharedPreferences
import android.util.Base64
import android.util.Log
import android.util.SparseArray
import android.view.Display
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.u0_2

import com.applovin.impl.r9_2
import com.applovin.impl.w9_2
import com.facebook.appevents.internal.FileDownloadTask
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.facebook.appevents.ml.ModelManager
import com.google.android.gms.internal.ads.InterstitialAdManager
import com.google.android.gms.internal.ads.zw0
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.firebase.encoders.EncodingException
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dranevex.shortdrama.watchdrama.dramatv.R
import com.dranevex.shortdrama.watchdrama.dramatv.ui.genres.GenresINVSB01Activity
import com.dranevex.shortdrama.watchdrama.dramatv.ui.onboard.OnboardINVSB01Activity
import com.dranevex.shortdrama.watchdrama.dramatv.ui.reels.ReelsINVSB01Activity
import com.dranevex.shortdrama.watchdrama.dramatv.ui.search.SearchDramaINVSB01Activity
import com.dranevex.shortdrama.watchdrama.dramatv.ui.setting.SettingINVSB01Activity

import adsdk.PaidEventListener
import analytics.AnalyticsEventCollector
import analytics.AnalyticsEventListener
import analytics.EventTiming
import auth.AuthViewModel as AuthModel
import backend.HttpResponse
import completion.CompletionForwarder
import config.AppDataConfig
import com.google.gson.internal.ObjectConstructor as InstanceFactory
import com.google.gson.internal.UnsafeAllocator as UnsafeCreator
import contexts.TransportTarget
import coroutines.CompletionHandlerAdapter
import coroutines.DeferredTask
import uh.w_2 as ScopeHandle
import databinding.ActivityOnboardInvSb1Binding as ActivityOnboardBinding
import com.dranevex.shortdrama.watchdrama.dramatv.databinding.ActivityPlaybackInvSb1Binding as ActivityReelsBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import errors.Errors
import events.FlagSet
import events.IterationDoneEvent
import events.ListenerEvent
import graphics.InsetsCompat as InsetsValue
import guard.GuardedSection
import holders.DataHolder
import insets.InsetsListener
import insets.WindowInsetsState
import insetsdispatch.InsetsDispatcher
import insetsdispatch.InsetsObserver
import logs.LogBatch
import logs.ServerResponse
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo as CodecInfo
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil.DecoderQueryException as CodecQueryException
import mediacodec.CodecScoreProvider
import metrics.DropReason
import metrics.MetricsReport
import nativead.NativeAdHolder
import persistence.SqlEventStore
import player.PlayerListener
import com.google.android.exoplayer2.Format as TrackFormat
import priorities.PriorityMapping
import com.google.gson.internal.reflect.ReflectionHelper as ReflectionStrings
import com.scwang.smart.refresh.layout.api.RefreshLayout as PullLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import result.ResultCallback
import revenue.AdRevenueLogger
import runtime.TransportItem
import video.FrameReleaseHelper

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * One callback object serving many callback types; [caseId] selects the behaviour
 * and [target] holds the captured value it works on.
 */
class MultiCallback(val caseId: Int, val target: Any?) : PaidEventListener, InstanceFactory<Any?>, ResultCallback,
    CodecScoreProvider, OnSuccessListener<Any?>, ConsentInformation.OnConsentInfoUpdateFailureListener,
    GuardedSection, OnCompleteListener<Any?>, FileDownloadTask.Callback, ListenerEvent, IterationDoneEvent,
    InsetsListener, CallbackToFutureAdapter.Resolver<Any?>, OnLoadMoreListener {

    /**
     * Sets caseId to 24 and keeps only the model as target; the scope argument is not stored. With
     * caseId 24, onComplete(Task) takes its else branch, which treats target as the AuthModel.
     */
    constructor(scope: ScopeHandle, model: AuthModel): this(24, model)

    /**
     * Sets caseId to 20 with the collector as target, matching the cast in onIterationDone; the
     * player argument is not kept.
     */
    constructor(collector: AnalyticsEventCollector, player: Player): this(20, collector)

    /**
     * Sets caseId to 21 with value as target; the event time and the time argument are not kept.
     */
    constructor(eventTime: EventTiming, value: Any?, time: Long): this(21, value)

    /**
     * Handles an activity result for the onboarding screen. Target must be an
     * OnboardINVSB01Activity and result an ActivityResult, or the casts throw.
     */
    override fun onResult(result: Any?) {
        val activity = target as OnboardINVSB01Activity
        val activityResult = result as ActivityResult
        // Only on RESULT_OK does the pager move to page index 2 with smooth scrolling and the
        // awaiting flag get cleared; any other result leaves both as they are.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            (activity.binding as ActivityOnboardBinding).vpIntro.setCurrentItem(2, true)
            activity.isAwaitingResult = false
        }
    }

    /**
     * Rates a decoder for the captured format. It returns 1 when the codec reports support for the
     * format and 0 when it does not. It returns -1 when the support query throws
     * CodecQueryException, so a failed query scores below an unsupported codec.
     */
    override fun score(item: Any?): Int {
        val format = target as TrackFormat
        val codecInfo = item as CodecInfo
        return try {
            if (codecInfo.isFormatSupported(format)) 1 else 0
        } catch (e: CodecQueryException) {
            -1
        }
    }

    /**
     * Logs a paid event under the label Native, with adapter info reached through the holder's
     * native ad. If the native ad is null, null is passed as the adapter info and the event is
     * still logged.
     */
    override fun onPaidEvent(value: zw0?) {
        val nativeAd = (target as NativeAdHolder).nativeAd
        val adapterInfo = nativeAd?.c()?.loadedAdapterInfo
        AdRevenueLogger.logPaidEvent("Native", adapterInfo, value)
    }

    /**
     * Builds a SparseArray, presized to the flag count, that maps each flag in the set to the
     * collector's EventTiming for that key, then hands it to the listener's onEvents. With a null
     * listener, the array is built but never delivered.
     */
    override fun onIterationDone(listener: Any?, flags: FlagSet) {
        val flagArray = flags.flags
        val collector = target as AnalyticsEventCollector
        val analyticsListener = listener as AnalyticsEventListener?
        val eventTimes = collector.eventTimes
        val array = SparseArray<EventTiming>(flagArray.size())
        for (i in 0 until flagArray.size()) {
            val key = flags.get(i)
            // The non-null cast requires the collector to hold a timing for every flag in the set;
            // a missing entry makes the cast throw.
            val eventTime = eventTimes.get(key) as EventTiming
            array.append(key, eventTime)
        }
        analyticsListener?.onEvents(array)
    }

    /**
     * Posts one gzip-compressed JSON log batch to the request URL. It returns an HttpResponse of
     * status code, optional redirect URL and wait time in milliseconds.
     */
    @Throws(IOException::class)
    fun send(request: TransportItem): HttpResponse {
        // Target must be the TransportBackend, which supplies the read timeout and the encoder for
        // the batch.
        val backend = target as TransportBackend
        val url = request.url as URL
        val tag = "TRuntime.".plus("CctTransportBackend")
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val connection = url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30000 ms (30 s), while the read timeout comes from the
        // backend.
        connection.setConnectTimeout(30000)
        connection.setReadTimeout(backend.readTimeout)
        connection.setDoOutput(true)
        // Redirects are not followed here; a 301, 302 or 307 goes back to the caller, with its
        // Location as a URL in the response.
        connection.setInstanceFollowRedirects(false)
        connection.setRequestMethod("POST")
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        // This header declares the compression applied to the body below. Accept-Encoding asks for
        // a gzip reply, which the read path checks for.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is sent only when the request's attribute is non-null.
        val apiKey = request.attribute as String?
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        // Only failures while opening or writing the request body become error responses.
        try {
            // The connection is made when the output stream is opened, so connection failures
            // surface inside this try. Closing the GZIPOutputStream through use writes the gzip
            // trailer before the connection stream closes.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    backend.dataEncoder.encode(request.payload as LogBatch, BufferedWriter(OutputStreamWriter(stream)))
                }
            }
        } catch (e: ConnectException) {
            com.bumptech.glide.c_2.k("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return HttpResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            com.bumptech.glide.c_2.k("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return HttpResponse(500, null, 0L)
        } catch (e: EncodingException) {
            com.bumptech.glide.c_2.k("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return HttpResponse(400, null, 0L)
        } catch (e: IOException) {
            com.bumptech.glide.c_2.k("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return HttpResponse(400, null, 0L)
        }
        // Reading the status waits for the server's reply. Exceptions from here on are not caught
        // and propagate as the IOException declared by @Throws.
        val responseCode = connection.responseCode
        val statusTag = "TRuntime.".plus("CctTransportBackend")
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        com.bumptech.glide.c_2.h(
            "CctTransportBackend",
            "Content-Type: %s",
            connection.getHeaderField("Content-Type")
        )
        com.bumptech.glide.c_2.h(
            "CctTransportBackend",
            "Content-Encoding: %s",
            connection.getHeaderField("Content-Encoding")
        )
        // 301, 302 and 307 jump to the redirect branch below. Any other code except 200 returns at
        // once without reading the body; for example, 503 gives HttpResponse(503, null, 0). Only
        // 200 goes on to parse a body.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return HttpResponse(responseCode, null, 0L)
            }
            connection.inputStream.use { inputStream ->
                val stream: InputStream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
                stream.use {
                    // Only waitMillis is kept from the parsed body; the response carries no
                    // redirect URL.
                    val waitMillis = ServerResponse.parse(BufferedReader(InputStreamReader(it))).waitMillis
                    return HttpResponse(responseCode, null, waitMillis)
                }
            }
        }
        // The Location header becomes the redirect URL. A missing or relative Location makes the
        // URL constructor throw MalformedURLException, which propagates to the caller.
        val headerField = connection.getHeaderField("Location")
        return HttpResponse(responseCode, URL(headerField), 0L)
    }

    /**
     * Runs one database job chosen by caseId. Every case opens a transaction and marks it
     * successful only after its statements finish. Every case ends the transaction in finally, so
     * an exception before setTransactionSuccessful rolls the work back.
     */
    override fun execute(): Any? {
        return when(caseId) {
            // Clears every dropped-event counter and stamps the metrics upload time in one
            // transaction, so both changes commit together or not at all.
            9-> {
                val store = (target as InterstitialAdManager).i as SqlEventStore
                val database = store.database()
                database.beginTransaction()
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    // The timestamp is a Long read from the store's wall clock at this moment, so
                    // the concatenated SQL holds only digits.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.wallClock.getTime())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                null
            }
            // Reads every row of log_event_dropped through withCursor. The row handler is built
            // from the store, an empty map and the freshly reset holder, and the handler's result
            // is cast to MetricsReport.
            10-> {
                val store = target as SqlEventStore
                val builder = DataHolder(16, false)
                builder.first = null
                builder.second = ArrayList<Any?>()
                builder.third = null
                builder.name = ""
                val map = HashMap<Any?, Any?>()
                val database = store.database()
                database.beginTransaction()
                // The report is kept only if the query and the cast succeed. A failure skips
                // setTransactionSuccessful, and the exception propagates after endTransaction.
                val report = try {
                    val result = SqlEventStore.withCursor(
                        database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", arrayOf<String>()),
                        w9_2(store, map, builder, 15)
                    ) as MetricsReport
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
                report
            }
            // Purges events older than eventCleanUpAge, with cutoff = now - age. For example, now
            // 1,000,000 ms and age 600,000 ms give a cutoff of 400,000, so rows with timestamp_ms
            // below 400,000 are counted and then deleted.
            11-> {
                val store = target as SqlEventStore
                val cutoff = store.wallClock.getTime() - store.config.eventCleanUpAge
                val database = store.database()
                database.beginTransaction()
                val deleted = try {
                    val args = arrayOf(cutoff.toString())
                    val cursor = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        args
                    )
                    // Each transport's count of expired rows is recorded as a MESSAGE_TOO_OLD drop
                    // before deletion. The count query and the delete share one cutoff argument
                    // inside one transaction, so the recorded counts describe the rows removed.
                    try {
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            store.recordDropped(count, DropReason.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        cursor.close()
                    }
                    // delete returns the number of rows removed, and that number is this case's
                    // result.
                    val result = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
                deleted
            }
            else-> {
                // Finds the distinct transport contexts that still have at least one event, by
                // joining transport_contexts with events, then schedules each one. Target is a
                // holder whose second field is the store and whose third is the item that
                // schedules.
                val holder = target as DataHolder
                val database = (holder.second as SqlEventStore).database()
                database.beginTransaction()
                val list = try {
                    val cursor = database.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf<String>()
                    )
                    val rows = try {
                        val contexts = ArrayList<Any?>()
                        while (cursor.moveToNext()) {
                            val builder = TransportTarget.builder()
                            builder.setBackendName(cursor.getString(1))
                            // The stored priority integer is mapped back through
                            // PriorityMapping.fromValue. The extras column holds Base64 text and
                            // is decoded to bytes, while a null column stays null.
                            builder.attribute = PriorityMapping.fromValue(cursor.getInt(2))
                            val string = cursor.getString(3)
                            builder.payload = if (string == null) null else Base64.decode(string, Base64.DEFAULT)
                            contexts.add(builder.build())
                        }
                        contexts
                    } finally {
                        cursor.close()
                    }
                    database.setTransactionSuccessful()
                    rows
                } finally {
                    database.endTransaction()
                }
                // Scheduling runs after the transaction has ended, outside it. The case returns
                // null.
                val size = list.size
                var i = 0
                while (i < size) {
                    val context = list[i] as TransportTarget
                    i++
                    (holder.third as TransportItem).schedule(context, 1, false)
                }
                null
            }
        }
    }

    /**
     * Derives the vsync period from the display refresh rate and places the offset at 80% of it.
     * At 60 Hz, 1e9 / 60 gives 16,666,666 ns, and the offset is 16,666,666 * 80 / 100 = 13,333,332
     * ns. Multiplying before dividing keeps integer precision.
     */
    fun onDisplayChanged(display: Display?) {
        val helper = target as FrameReleaseHelper
        if (display != null) {
            helper.vsyncDurationNs = (1.0E9 / display.refreshRate).toLong()
            helper.vsyncOffsetNs = helper.vsyncDurationNs * 80L / 100L
            return
        }
        Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate")
        // When the display is null, both fields get the same sentinel, C.TIME_UNSET, instead of a
        // computed period.
        helper.vsyncDurationNs = C.TIME_UNSET
        helper.vsyncOffsetNs = C.TIME_UNSET
    }

    /**
     * Handles pull-to-load-more on three screens chosen by caseId; every branch casts target to
     * that screen's activity.
     */
    override fun onLoadMore(layout: PullLayout) {
        when(caseId) {
            // When the adapter's list already holds as many items as the view model cache, loading
            // ends without a message. Otherwise, including when the adapter or its list is null, a
            // toast says the next episode is not yet released. Both paths finish loading with the
            // same arguments.
            6-> {
                val activity = target as ReelsINVSB01Activity
                val adapter = activity.pagerAdapter
                if (adapter != null) {
                    val currentList = adapter.currentList
                    if (currentList != null && currentList.size == activity.seriesViewModel.cache.size) {
                        (activity.binding as ActivityReelsBinding).refreshLayout.finishLoadMore(300, false, false)
                        return
                    }
                }
                Toast.makeText(
                    activity,
                    activity.getString(R.string.reusable_the_next_episode_has_not_been_released_yet),
                    Toast.LENGTH_SHORT
                ).show()
                (activity.binding as ActivityReelsBinding).refreshLayout.finishLoadMore(300, false, false)
            }
            13-> {
                val activity = target as SearchDramaINVSB01Activity
                val viewModel = activity.viewModel
                // An empty query or canLoadMore false posts true to endOfResults and starts no
                // work. Otherwise the running search job is cancelled before a new loadMore job
                // starts on Dispatchers.IO, so a newer request replaces an older one.
                if (viewModel.query.length == 0 || !viewModel.canLoadMore) {
                    viewModel.endOfResults.postValue(true)
                } else {
                    val job = viewModel.searchJob
                    if (job != null) {
                        job.cancel(null)
                    }
                    val scope = u0_2.g(viewModel)
                    viewModel.searchJob = scope.launch(Dispatchers.IO) { viewModel.loadMore() }
                }
            }
            else-> {
                // Genres loading has no end-of-results check: each pull cancels any previous load
                // job and starts loadMore again on Dispatchers.IO.
                val activity = target as GenresINVSB01Activity
                val viewModel = activity.viewModel
                val job = viewModel.loadJob
                if (job != null) {
                    job.cancel(null)
                }
                val scope = u0_2.g(viewModel)
                viewModel.loadJob = scope.launch(Dispatchers.IO) { viewModel.loadMore() }
            }
        }
    }

    /**
     * Links a DeferredTask to the future's completer by registering a CompletionForwarder as a
     * completion handler on the deferred. The deferred's outcome then reaches the completer. The
     * returned string serves as the future's description.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val deferred = target as DeferredTask
        val forwarder = CompletionForwarder(2, completer, deferred)
        deferred.onCompletion(true, CompletionHandlerAdapter(2, forwarder))
        return "Deferred.asListenableFuture"
    }

    /**
     * Creates instances for Gson: caseId 2 calls a no-argument constructor, and every other case
     * allocates the class directly.
     */
    override fun construct(): Any? {
        return when(caseId) {
            2-> {
                val constructor = target as Constructor<*>
                // Reflection failures are rethrown as RuntimeException naming the constructor. For
                // InvocationTargetException the cause is unwrapped, so callers see the
                // constructor's own exception.
                try {
                    constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException("Failed to invoke constructor '${ReflectionStrings.constructorToString(constructor)}' with no args", e)
                } catch (e: InvocationTargetException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '${ReflectionStrings.constructorToString(constructor)}' with no args",
                        e.cause
                    )
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e
                    )
                }
            }
            else-> {
                val type = target as Class<*>
                try {
                    // Allocation through UnsafeCreator runs no constructor, so fields keep their
                    // default values instead of their initializers. Any failure is wrapped with
                    // advice on registering a creator or adapter.
                    UnsafeCreator.INSTANCE.newInstance(type)
                } catch (e: Exception) {
                    throw RuntimeException(
                        "Unable to create instance of $type. Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e
                    )
                }
            }
        }
    }

    /**
     * Only caseId 19 is handled: it passes the captured playback parameters to the listener. Every
     * other caseId throws the error built by Errors.unexpected.
     */
    override fun invoke(listener: Any?) {
        when (caseId) {
            19-> {
                val params = target as PlaybackParameters
                (listener as PlayerListener).onPlaybackParamsChanged(params)
                return
            }
            else-> throw Errors.unexpected(listener)
        }
    }

    /**
     * Merges two inset masks with InsetsValue.max, both for the current insets and for those
     * ignoring visibility. Observers are updated only when either merged value differs from the
     * dispatcher's stored one, so repeated identical passes do nothing. Observers are walked from
     * last to first, and the insets are returned as received.
     */
    override fun onApplyInsets(view: View, insets: WindowInsetsState): WindowInsetsState {
        val dispatcher = target as InsetsDispatcher
        val observers = dispatcher.observers
        val impl = insets.impl
        val current = InsetsValue.max(impl.getInsets(519), impl.getInsets(64))
        val ignoringVisibility = InsetsValue.max(impl.getInsetsIgnoringVisibility(519), impl.getInsetsIgnoringVisibility(64))
        if (current != dispatcher.insets || ignoringVisibility != dispatcher.insetsIgnoringVisibility) {
            dispatcher.insets = current
            dispatcher.insetsIgnoringVisibility = ignoringVisibility
            var i = observers.size - 1
            while (i >= 0){
                val observer = observers[i] as InsetsObserver
                observer.insets = current
                observer.insetsIgnoringVisibility = ignoringVisibility
                observer.onInsetsChanged()
                i--
            }
        }
        return insets
    }

    /**
     * Target must be a list of ModelManager.TaskHandler. The unchecked cast does not check each
     * element, so a wrong element type fails only when that element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onComplete(file: File) {
        ModelManager.TaskHandler.Companion.b(target as List<ModelManager.TaskHandler>, file)
    }

    override fun onConsentInfoUpdateFailure(formError: FormError) {
        (target as r9_2).onFormError(formError)
    }

    /**
     * Target must be a one-argument function; caseId 7 and every other case pass the task result
     * to it unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        when(caseId) {
            7-> (target as (Any?) -> Unit).invoke(result)
            else-> (target as (Any?) -> Unit).invoke(result)
        }
    }

    /**
     * caseId 17 forwards the task to the wrapped listener. Otherwise, once the remote config fetch
     * completes, the result decides whether to save app settings and sign in.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<Any?>) {
        when(caseId) {
            17-> (target as OnCompleteListener<Any?>).onComplete(task)
            else-> {
                val model = target as AuthModel
                val configLoaded = model.configLoaded
                if (task.isSuccessful) {
                    val instance = FirebaseRemoteConfig.getInstance()
                    val string = instance.getString("app_data_config")
                    // The app_data_config value is parsed as AppDataConfig JSON. A parse error is
                    // printed and treated like a missing config.
                    val parsed: Any? = if (string != "") {
                        try {
                            Gson().fromJson(string, TypeToken.get(AppDataConfig::class.java))
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    } else {
                        null
                    }
                    val config = parsed as AppDataConfig?
                    if (config != null) {
                        val data = config.appData
                        if (data != null) {
                            // Four preferences are written, with null fields stored as empty text.
                            // Each one goes through its own editor and apply, which commits in
                            // memory at once and writes to disk asynchronously.
                            val store = model.prefsStore
                            val baseUrl = data.baseUrl ?: ""
                            val preferences = store.preferences as SharedPreferences
                            val editor = preferences.edit()
                            editor.putString("key_base_url_movie", baseUrl)
                            editor.apply()
                            val firebaseId = data.firebaseId ?: ""
                            val editor2 = preferences.edit()
                            editor2.putString("key_firebase_id", firebaseId)
                            editor2.apply()
                            val appName = data.appName ?: ""
                            val editor3 = preferences.edit()
                            editor3.putString("key_app_name", appName)
                            editor3.apply()
                            val appVersion = data.appVersion ?: ""
                            val editor4 = preferences.edit()
                            editor4.putString("key_app_version", appVersion)
                            editor4.apply()
                            // The log prints data.baseUrl as received, so it shows null when the
                            // field is absent, even though empty text was saved.
                            Log.d("AuthViewmodel", "Saved BaseUrl: " + data.baseUrl)
                            // Sign-in starts only on this path, and the method returns here
                            // without touching configLoaded.
                            val scope = u0_2.g(model)
                            scope.launch(Dispatchers.IO) { model.signIn() }
                            return
                        }
                    }
                    // This line is reached when the config is missing, cannot be parsed, or has
                    // null appData. configLoaded is set to true only if it still holds null, so an
                    // earlier value is kept.
                    configLoaded.compareAndSet(null, true)
                } else {
                    // A failed fetch marks the config as loaded in the same way and never starts
                    // sign-in.
                    configLoaded.compareAndSet(null, true)
                }
            }
        }
    }
}

// Stand-in for ExoPlayer's RTSP media period (exoplayer-rtsp is not served): the period's tracks,
// their loaders (handed on to ExoPlayer's Loader and SampleQueue), the per-track timings and the
// timeline state it refreshes. The app's TypedDelegate is its listener.
package app.listeners

import android.net.Uri
import android.os.Handler
import app.delegate.TypedDelegate
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.SinglePeriodTimeline
import com.google.android.exoplayer2.source.SampleQueue
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.Loader
import java.io.IOException
import java.io.InputStream
import loader.LoaderCallback
import util.TimeUtil

/** Opens a track's data stream; the fallback factory carries the data over the RTSP connection. */
fun interface DataChannelFactory {
    fun open(track: TrackInfo): InputStream
    fun fallbackFactory(): DataChannelFactory? = null
}

class TrackInfo(@JvmField val uri: Uri)

class TrackTiming(@JvmField val uri: Uri, @JvmField val timestamp: Long, @JvmField val sequenceNumber: Int)

class RtspFailure : IOException {
    constructor(message: String) : super(message)
    constructor(cause: Throwable) : super(cause)
    constructor(message: String, cause: Throwable) : super(message, cause)
}

/** The first timestamp and sequence number of a track's packets. */
class PacketReader {
    @JvmField var initialized = false
    @JvmField var firstTimestamp = TimeUtil.UNSET
    @JvmField var firstSequenceNumber = -1
    @JvmField var bytesRead = 0L
}

/** Reads one track's data stream until the end or a cancel. */
class DataLoadable(@JvmField val track: TrackInfo, private val factory: DataChannelFactory) : Loader.Loadable {
    @JvmField val reader = PacketReader()
    @JvmField var seekPosition = TimeUtil.UNSET
    @JvmField var seekTimestamp = TimeUtil.UNSET
    @Volatile private var canceled = false

    override fun cancelLoad() { canceled = true }

    override fun load() {
        factory.open(track).use { input ->
            val buffer = ByteArray(65536)
            while (!canceled) {
                val n = input.read(buffer)
                if (n < 0) break
                reader.initialized = true
                reader.bytesRead += n
            }
        }
    }
}

class ResponseParser(@JvmField val trackInfo: TrackInfo, @JvmField val loadable: DataLoadable)

class TrackLoader(period: MediaPeriod, trackInfo: TrackInfo, id: Int, factory: DataChannelFactory) {
    /** Starts a load on ExoPlayer's Loader and hands its end to the callback. */
    class Runner(name: String) {
        private val loader = Loader(name)
        fun startLoading(loadable: DataLoadable, callback: LoaderCallback, minRetryCount: Int) {
            loader.startLoading(loadable, object : Loader.Callback<DataLoadable> {
                override fun onLoadCompleted(l: DataLoadable, elapsed: Long, duration: Long) = callback.onLoadCompleted(l, elapsed, duration)
                override fun onLoadCanceled(l: DataLoadable, elapsed: Long, duration: Long, released: Boolean) = callback.onLoadCanceled(l, elapsed, duration, released)
                override fun onLoadError(l: DataLoadable, elapsed: Long, duration: Long, error: IOException, count: Int) = callback.onLoadError(l, error, count).action
            }, minRetryCount)
        }
        fun release() = loader.release()
    }

    @JvmField val loadInfo = ResponseParser(trackInfo, DataLoadable(trackInfo, factory))
    @JvmField val loader = Runner("RtspLoader:$id")
    @JvmField val sampleOutput: SampleQueue = SampleQueue.createWithoutDrm(period.allocator)
    @JvmField var canceled = false

    fun cancelLoad() {
        if (!canceled) {
            loadInfo.loadable.cancelLoad()
            canceled = true
        }
    }
}

/** Duration, seekable, live and placeholder flags of the source's timeline; refresh() rebuilds it. */
class TimelineState {
    @JvmField var durationMs = TimeUtil.UNSET
    @JvmField var seekable = false
    @JvmField var live = false
    @JvmField var placeholder = true
    @JvmField var timeline: Timeline? = null

    fun refresh() {
        timeline = SinglePeriodTimeline(TimeUtil.toUs(durationMs), seekable, false, live, null, MediaItem.EMPTY)
    }
}

class MediaPeriod(@JvmField val handler: Handler, @JvmField val dataChannelFactory: DataChannelFactory, timeline: TimelineState, @JvmField val client: RtspSession) {
    class Listener(@JvmField val target: Any?)

    @JvmField val allocator = DefaultAllocator(true, 65536)
    @JvmField val trackLoaders = ArrayList<Any?>()
    @JvmField val selectedLoadInfos = ArrayList<Any?>()
    @JvmField val internalListener = TypedDelegate(0, this)
    @JvmField val timelineListener = Listener(timeline)
    @JvmField var prepared = false
    @JvmField var loadError: IOException? = null
    @JvmField var playbackFailure: RtspFailure? = null
    @JvmField var bindRetryCount = 0
    @JvmField var usingTcp = false
    @JvmField var pendingSeekPosition = TimeUtil.UNSET

    fun isSeekPending() = pendingSeekPosition != TimeUtil.UNSET

    /** Microseconds buffered by every live track, the seek target while a seek is pending. */
    fun bufferedPosition(): Long {
        if (isSeekPending()) return pendingSeekPosition
        return trackLoaders.map { it as TrackLoader }.filter { !it.canceled }
            .minOfOrNull { it.sampleOutput.largestQueuedTimestampUs } ?: Long.MIN_VALUE
    }

    /** Prepared once there are tracks and each live one has its format. */
    fun maybeFinishPrepare() {
        prepared = trackLoaders.isNotEmpty() &&
            trackLoaders.all { (it as TrackLoader).canceled || it.sampleOutput.upstreamFormat != null }
    }
}

/** Runs a deferred period step; both kinds check whether preparation can finish. */
class PeriodTask(private val period: MediaPeriod, private val kind: Int) : Runnable {
    override fun run() = period.maybeFinishPrepare()
}

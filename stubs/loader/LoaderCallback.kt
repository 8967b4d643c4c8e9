// Renamed ExoPlayer Loader pieces: the callback of a load's end, and the retry decisions of a
// failed load (handed on to Loader's own actions).
package loader

import com.google.android.exoplayer2.upstream.Loader
import com.google.android.gms.internal.ads.o_2
import java.io.IOException

interface LoaderCallback {
    fun onLoadCanceled(loadEventInfo: Loader.Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean)
    fun onLoadError(loadEventInfo: Loader.Loadable, error: IOException, errorCount: Int): o_2
    fun onLoadCompleted(loadEventInfo: Loader.Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long)
}

object PendingRequest {
    @JvmField val RETRY = o_2(Loader.RETRY)
    @JvmField val NO_RETRY = o_2(Loader.DONT_RETRY)
}

package ads.nativead

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.VideoController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

enum class AdLoadState { NOT_LOAD, LOADING, LOADED }

enum class AdLoadMode { LOAD_ONLY, LOAD_AND_SHOW }

/** Hears how a native ad load ended. */
interface LoadListener {
    fun onFailed()

    fun onLoaded() {}
}

/** Lets the auto refresh run only while the screen is in the foreground. */
class RefreshTimer(
    val controller: NativeAdController,
    val isForeground: AtomicBoolean,
    val intervalMs: Long
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> isForeground.set(true)
            Lifecycle.Event.ON_PAUSE -> isForeground.set(false)
            else -> {}
        }
    }
}

/** Logs the end of the ad's video. */
class VideoEndListener(val controller: NativeAdController, val context: Context) : VideoController.VideoLifecycleCallbacks() {
    override fun onVideoEnd() {
        controller.eventLogger?.logEvent(context, controller.config.adName + "_video_end")
    }
}

/**
 * Requests the ad. When it arrives it is kept, and kind 1 (load and show), or a show asked for in
 * the meantime, renders it.
 */
class LoadCoroutine(
    val controller: NativeAdController,
    val context: Context,
    completion: Any?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loader = NativeAdController.buildLoader(controller, context) { ad ->
            if (!controller.active) {
                ad.e()
                return@buildLoader
            }
            controller.nativeAd?.e()
            controller.nativeAd = ad
            controller.state = AdLoadState.LOADED
            controller.retryCount = 0
            controller.eventLogger?.logEvent(context, controller.config.adName + "_loaded")
            controller.listener?.onLoaded()
            if (kind == 1 || controller.showRequested) {
                controller.showRequested = false
                controller.renderAd(context)
            }
        }
        withContext(Dispatchers.Main) {
            controller.adLoader = loader
            loader.a(v8.g_2(v8.f_2(7)))
        }
    }
}

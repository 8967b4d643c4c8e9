package app.detailfetch

import ads.nativead.AdLoadMode
import ads.nativead.NativeAdController
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Kind 7: a native ad retry, which waits the retry delay and then loads again in the same mode. */
class DetailFetchCoroutine(
    val controller: NativeAdController,
    val context: Context,
    completion: Any?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(controller.config.retryDelayMillis)
        if (!controller.active) return
        if (controller.loadMode == AdLoadMode.LOAD_AND_SHOW) controller.loadAndShow(context) else controller.load(context)
    }
}

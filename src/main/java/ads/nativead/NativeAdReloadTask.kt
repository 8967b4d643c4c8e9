/*
 * Runs as a suspending block over a CoroutineScope that, after a first y_2.d(reloadDelayMillis),
 * repeatedly discards the controller's current ad, sets its state to NOT_LOAD and starts a new
 * load or load-and-show according to its load mode. It stops when y_2.k(scope) is false, the
 * shared active flag clears, the controller goes inactive or the container is null.
 */
package ads.nativead

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import uh.y_2

// Reloads the native ad after each delay while the scope and the controller stay active.
class NativeAdReloadTask(
    private val controller: NativeAdController,
    private val reloadDelayMillis: Long,
    private val active: AtomicBoolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        if (!y_2.k(scope) || !controller.active) return
        y_2.d(reloadDelayMillis)
        while (true) {
            if (!y_2.k(scope) || !active.get() || !controller.active) return
            // A pass where the controller is still LOADING skips the reload and only waits again.
            if (controller.state != AdLoadState.LOADING) {
                val container = controller.container
                if (container == null) {
                    val appContext = controller.appContext
                    if (appContext != null) {
                        controller.eventLogger?.log("${controller.config.adName}_reload_no_container", appContext)
                    }
                    // A missing container ends the task for good rather than retrying on a later
                    // pass.
                    return
                }

                val appContext = controller.appContext
                if (appContext != null) {
                    val oldAd = controller.nativeAd
                    oldAd?.e()
                    controller.nativeAd = null
                    controller.adLoader = null
                    controller.state = AdLoadState.NOT_LOAD
                    controller.container?.removeAllViews()
                    // The impression flag is false only during the load call and is restored
                    // afterwards.
                    val wasImpressionLogged = controller.impressionLogged
                    controller.impressionLogged = false
                    if (controller.loadMode == AdLoadMode.LOAD_AND_SHOW) {
                        controller.loadAndShow(appContext)
                    } else {
                        controller.load(appContext)
                    }
                    controller.impressionLogged = wasImpressionLogged
                }
            }
            if (!y_2.k(scope) || !controller.active) return
            y_2.d(reloadDelayMillis)
        }
    }
}

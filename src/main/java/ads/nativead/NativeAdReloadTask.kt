package ads.nativead

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import uh.y_2

// Reloads the native ad after each delay while the scope and the controller stay active.
class NativeAdReloadTask(
    private val adView: NativeAdController,
    private val reloadDelayMillis: Long,
    private val active: AtomicBoolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        // This check runs before the first wait, so an inactive controller never waits at all.
        if (!y_2.k(scope) || !adView.active) return
        y_2.d(reloadDelayMillis)
        while (true) {
            if (!y_2.k(scope) || !active.get() || !adView.active) return
            // While a load is in flight, this cycle is skipped and the loop waits again without
            // stopping.
            if (adView.state != AdLoadState.LOADING) {
                val container = adView.container
                if (container == null) {
                    val appContext = adView.appContext
                    if (appContext != null) {
                        adView.eventLogger?.log("${adView.config.adName}_reload_no_container", appContext)
                    }
                    // With no container the task ends for good after logging. It does not retry.
                    return
                }

                val appContext = adView.appContext
                // With no app context nothing is torn down, and the loop just waits for the next
                // cycle.
                if (appContext != null) {
                    val oldAd = adView.nativeAd
                    oldAd?.e()
                    adView.nativeAd = null
                    adView.adLoader = null
                    adView.state = AdLoadState.NOT_LOAD
                    adView.container?.removeAllViews()
                    // The impression flag is cleared only across the load call and then restored,
                    // so the reload leaves it as it was.
                    val wasImpressionLogged = adView.impressionLogged
                    adView.impressionLogged = false
                    // The reload repeats whichever mode the previous load used.
                    if (adView.loadMode == AdLoadMode.LOAD_AND_SHOW) {
                        adView.loadAndShow(appContext)
                    } else {
                        adView.load(appContext)
                    }
                    adView.impressionLogged = wasImpressionLogged
                }
            }
            if (!y_2.k(scope) || !adView.active) return
            y_2.d(reloadDelayMillis)
        }
    }
}

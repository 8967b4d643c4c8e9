package ads.banner

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdListener
import com.google.android.gms.internal.ads.zw0
import v8.i_2
import java.util.concurrent.atomic.AtomicBoolean

/** Load events of one banner view; kind 1 is a banner shown in the container, whose shimmer it hides. */
class FRBannerAdListener(
    val manager: BannerAdManager,
    val context: Context,
    val adView: i_2,
    val kind: Int
) : AdListener() {
    override fun onAdLoaded() {
        // A late answer for a view that was replaced or destroyed is dropped.
        if (manager.adView !== adView) return
        manager.loadState = LoadState.LOADED
        manager.retryCount = 0
        manager.eventListener?.logEvent(context, manager.config.name + "_loaded")
        if (kind == 1) manager.shimmerLayout?.let { it.stopShimmer(); it.visibility = View.GONE }
    }

    override fun onAdFailedToLoad(error: v8.l_2) {
        if (manager.adView !== adView) return
        manager.loadState = LoadState.NOT_LOAD
        manager.eventListener?.logEvent(
            context, manager.config.name + "_fail_load", mapOf("code" to error.a, "message" to error.b)
        )
        BannerAdManager.retryLoad(manager, context)
    }

    override fun onAdImpression() {
        manager.eventListener?.logEvent(context, manager.config.name + "_impression")
    }

    override fun onAdClicked() {
        manager.eventListener?.logEvent(context, manager.config.name + "_clicked")
    }
}

/** Reports the banner's paid events. */
class BannerOnPaidListener(val manager: BannerAdManager, val kind: Int) : adsdk.PaidEventListener {
    override fun onPaidEvent(adValue: zw0?) {
        val context = manager.appContext ?: return
        manager.eventListener?.logEvent(
            context, manager.config.name + "_paid", mapOf("currency" to adValue?.a, "value_micros" to adValue?.b)
        )
    }
}

/** Stops the banner's reload loop once its screen stops or is destroyed. */
class ReloadLifecycleObserver(
    val shouldReload: AtomicBoolean,
    val manager: BannerAdManager,
    val context: Context,
    val delayMillis: Long
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_STOP || event == Lifecycle.Event.ON_DESTROY) {
            shouldReload.set(false)
            source.lifecycle.removeObserver(this)
        }
    }
}

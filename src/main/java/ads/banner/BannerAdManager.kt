/*
 * Runs one banner ad through load, placement, retry and timed reload for a lifecycle owner. load()
 * only builds the ad view and starts its request. loadIntoContainer() also shows a shimmer
 * placeholder and puts the view, under a thin divider, in a host tagged INV_TAG_AD_HOST; it may
 * also start the reload loop. Both run the same ordered guards and share adView and loadState.
 * shownInContainer records which method ran last, so retryLoad and the reload loop repeat the same
 * kind of load. destroy() latches destroyed, cancels retry work and the reload job, and releases
 * the views.
 */
package ads.banner

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.internal.measurement.g4_2
import com.dranevex.shortdrama.watchdrama.dramatv.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.lifecycle.LifecycleObserverAdapter as IndexedLifecycleObserver
import tracking.AdTracker
import v8.f_2
import v8.g_2
import v8.h_2
import v8.i_2
import w8.a_2
import w8.b_2
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Every logged event name starts with config.name, and the config also supplies the ad unit id,
 * banner type and retry and reload settings. Each event call is skipped when eventListener is
 * null.
 */
class BannerAdManager(
    val lifecycle: Lifecycle,
    val config: BannerConfig,
    val eventListener: AdTracker?
) {
    /**
     * The current ad view. Each new load calls a() on the previous one and replaces it; destroy()
     * and the reload loop set it back to null.
     */
    var adView: i_2? = null
    var container: FrameLayout? = null

    /**
     * Kept across loads so loadIntoContainer reuses one inflated placeholder instead of inflating
     * a new one each time; destroy() stops it and drops the reference.
     */
    var shimmerLayout: ShimmerFrameLayout? = null
    /**
     * Latch: once true, destroy() returns at once and both load methods return silently at their
     * destroyed check.
     */
    var destroyed = false
    /**
     * Counts retries scheduled by retryLoad against config.maxRetry, and retryLoad only ever
     * increments it.
     */
    var retryCount = 0
    var retryJob: Job? = null
    var reloadJob: Job? = null
    @Volatile var active = false
    /**
     * Becomes true once loadIntoContainer has handled auto reload, so later calls do not start a
     * second loop; the reload loop clears it and restores it around its nested load.
     */
    @Volatile var reloadScheduled = false
    /**
     * True after loadIntoContainer and false after load. It is set before the guards, so it
     * reflects the last call even when that call returned early.
     */
    @Volatile var shownInContainer = false

    /**
     * Captured from the first load call only; later calls leave it unchanged.
     */
    var appContext: Context? = null
    /**
     * Main-thread scope used for retries; destroy() cancels it, while reloadScope is left running
     * and only reloadJob is cancelled.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * load methods set LOADING before building the request; the guards treat a non-null adView
     * with LOADED as already available.
     */
    @Volatile var loadState = LoadState.NOT_LOAD

    // Separate scope for the periodic reload; not cancelled together with the retry scope.
    val reloadScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    init { lifecycle.addObserver(IndexedLifecycleObserver(3, this)) }

    /**
     * The destroyed check makes repeated calls no-ops. Pending retry work is cancelled before the
     * view, placeholder and container are released.
     */
    fun destroy() {
        if (destroyed) return
        destroyed = true
        retryJob?.cancel()
        scope.cancel()
        adView?.a()
        adView = null
        shimmerLayout?.stopShimmer()
        shimmerLayout = null
        container?.removeAllViews()
        container = null
        loadState = LoadState.NOT_LOAD

        reloadJob?.cancel()
        reloadJob = null
        Log.e("LogEventTracker", config.name + "_destroy")
    }

    /**
     * Requests an ad without attaching it anywhere. Guards run in order and the first match logs
     * its event and returns, so _load_invalid is reported only when every earlier check passed.
     */
    fun load(context: Context) {
        if (appContext == null) appContext = context.applicationContext
        shownInContainer = false
        when {
            // This check comes before the destroyed check, so the event is logged even when the
            // manager is already destroyed; destroy() itself is then a no-op.
            g4_2.G(context) -> {
                destroy()
                eventListener?.logEvent(context, config.name + "_load_destroy")
                return
            }

            destroyed -> return
            g4_2.g.not() -> {
                eventListener?.logEvent(context, config.name + "_load_no_net")
                return
            }

            !config.enabled -> {
                eventListener?.logEvent(context, config.name + "_load_off")
                return
            }

            config.adUnitId.isBlank() -> {
                eventListener?.logEvent(context, config.name + "_load_invalid")
                return
            }

            // Only a non-null view together with LOADED short-circuits; a leftover view in
            // NOT_LOAD is replaced below.
            adView != null && loadState == LoadState.LOADED -> {
                eventListener?.logEvent(context, config.name + "_load_available")
                return
            }

            loadState == LoadState.LOADING -> {
                eventListener?.logEvent(context, config.name + "_loading_skipped")
                return
            }

        }

        // LOADING is set before the request is built, so a second call during this load hits the
        // _loading_skipped guard.
        loadState = LoadState.LOADING
        eventListener?.logEvent(context, config.name + "_start_loading")
        adView?.a()
        adView = null
        adView = i_2(context).apply {
            setAdUnitId(config.adUnitId)
            // The trailing 0 marks listeners created by load(); loadIntoContainer passes 1.
            setAdListener(FRBannerAdListener(this@BannerAdManager, context, this, 0))
            setOnPaidEventListener(BannerOnPaidListener(this@BannerAdManager, 0))
            setAdSize(context.computeAdSize())
            // ADAPTIVE sends a plain request. Both collapsible types add a Bundle whose
            // collapsible key is top or bottom, e.g. COLLAPSIBLE_BOTTOM sends bottom.
            when (config.bannerType()) {
                BannerType.ADAPTIVE -> {
                    val requestBuilder = a_2(7)
                    b(b_2(requestBuilder))
                }

                BannerType.COLLAPSIBLE_TOP, BannerType.COLLAPSIBLE_BOTTOM -> {
                    val bundle = Bundle()
                    bundle.putString(
                        "collapsible",
                        if (config.bannerType() == BannerType.COLLAPSIBLE_TOP) "top" else "bottom"
                    )
                    val requestBuilder = f_2(7).V(bundle) as f_2
                    b(g_2(requestBuilder))
                }
            }
        }
    }

    /**
     * Same guards as load(), plus a container check placed before the network check. The caller
     * must assign container first, otherwise it logs _load_no_container and returns.
     */
    fun loadIntoContainer(context: Context) {
        if (appContext == null) appContext = context.applicationContext
        shownInContainer = true
        when {
            g4_2.G(context) -> {
                destroy()
                eventListener?.logEvent(context, config.name + "_load_destroy")
                return
            }

            destroyed -> return
            container == null -> {
                eventListener?.logEvent(context, config.name + "_load_no_container")
                return
            }

            g4_2.g.not() -> {
                eventListener?.logEvent(context, config.name + "_load_no_net")
                return
            }

            !config.enabled -> {
                eventListener?.logEvent(context, config.name + "_load_off")
                return
            }

            config.adUnitId.isBlank() -> {
                eventListener?.logEvent(context, config.name + "_load_invalid")
                return
            }

            adView != null && loadState == LoadState.LOADED -> {
                eventListener?.logEvent(context, config.name + "_load_available")
                return
            }

            loadState == LoadState.LOADING -> {
                eventListener?.logEvent(context, config.name + "_loading_skipped")
                return
            }

        }

        // Views are detached from any previous parent before each addView, because
        // ViewGroup.addView throws for a child that already has one.
        container?.let {
            val currentShimmer = this.shimmerLayout
            if (currentShimmer != null) {
                val parent = currentShimmer.parent
                (parent as? ViewGroup)?.removeView(currentShimmer)
                // An existing shimmer is re-added, and restarted only when it is not already
                // visible.
                if (currentShimmer.visibility != View.VISIBLE) {
                    currentShimmer.startShimmer()
                    currentShimmer.visibility = View.VISIBLE
                }
                it.addView(currentShimmer)
            } else {
                // Inflated with attachToRoot false and added by hand below. The as? cast gives
                // null if the layout root is not a ShimmerFrameLayout; that case logs
                // _shimmer_failed and loading continues without a placeholder.
                val shimmerLayout =
                    LayoutInflater.from(context).inflate(R.layout.layout_banner_ad_shimmer, it, false) as? ShimmerFrameLayout
                this.shimmerLayout = shimmerLayout
                if (shimmerLayout != null) {
                    shimmerLayout.tag = "INV_TAG_SHIMMER"
                    val parent = shimmerLayout.parent
                    (parent as? ViewGroup)?.removeView(shimmerLayout)
                    it.addView(shimmerLayout)
                    shimmerLayout.startShimmer()
                    shimmerLayout.visibility = View.VISIBLE
                } else {
                    eventListener?.logEvent(context, config.name + "_shimmer_failed")
                }
            }
        }

        loadState = LoadState.LOADING
        eventListener?.logEvent(context, config.name + "_start_loading")
        adView?.a()
        adView = null
        adView = i_2(context).apply {
            setAdUnitId(config.adUnitId)
            setAdListener(FRBannerAdListener(this@BannerAdManager, context, this, 1))
            setOnPaidEventListener(BannerOnPaidListener(this@BannerAdManager, 1))
            setAdSize(context.computeAdSize())
            when (config.bannerType()) {
                BannerType.ADAPTIVE -> {
                    val requestBuilder = a_2(7)
                    b(b_2(requestBuilder))
                }

                BannerType.COLLAPSIBLE_TOP, BannerType.COLLAPSIBLE_BOTTOM -> {
                    val bundle = Bundle()
                    bundle.putString(
                        "collapsible",
                        if (config.bannerType() == BannerType.COLLAPSIBLE_TOP) "top" else "bottom"
                    )
                    val requestBuilder = f_2(7).V(bundle) as f_2
                    b(g_2(requestBuilder))
                }
            }
        }

        container?.let {
            // The host is looked up by tag, so repeated loads reuse one wrapper. Its children are
            // cleared each time, so it holds only the divider and the current ad view.
            var adWrapper = it.findViewWithTag<ViewGroup>("INV_TAG_AD_HOST")
            if (adWrapper == null) {
                adWrapper = FrameLayout(context).apply {
                    tag = "INV_TAG_AD_HOST"
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                it.addView(adWrapper)
            }
            adWrapper.removeAllViews()

            // Thin black divider line above the banner
            val borderHeight =
                (context.resources.displayMetrics.density * 0.5).toInt()
            adWrapper.addView(View(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    borderHeight
                )
                setBackgroundColor(android.graphics.Color.BLACK)
            })

            val adViewParent = adView?.parent
            (adViewParent as? ViewGroup)?.removeView(adView)
            adWrapper.addView(
                adView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }

        // Auto reload is set up only while reloadScheduled is false. A non-positive reloadSeconds
        // still logs _reload and sets reloadScheduled, so no loop runs and none starts on later
        // calls.
        if (config.autoReload && (reloadScheduled.not())) {
            eventListener?.logEvent(context, config.name + "_reload")
            val reloadDelayTime = config.reloadSeconds
            if (reloadDelayTime > 0) {
                reloadJob?.cancel()
                // One extra second is added: reloadSeconds 30 gives (30 + 1) * 1000 = 31000 ms
                // before the first reload and between reloads.
                val delayMillis = (reloadDelayTime + 1) * 1000L

                val shouldReload = AtomicBoolean(true)
                // The loop reads shouldReload on every pass and stops once it is false; the same
                // flag object goes to the observer together with the delay.
                lifecycle.addObserver(ReloadLifecycleObserver(shouldReload, this, context, delayMillis))

                // Periodically reloads the banner until stopped, cancelled or destroyed
                reloadJob = reloadScope.launch {
                    if (isActive.not()) return@launch
                    delay(delayMillis)
                    while (isActive && shouldReload.get() && destroyed.not()) {
                        // A reload is skipped, not queued, while a load is in flight; the loop
                        // waits another period.
                        if (loadState != LoadState.LOADING) {
                            val container = container
                            if (container == null) {
                                eventListener?.logEvent(
                                    context,
                                    config.name + "_reload_no_container"
                                )
                                break
                            }
                            adView?.a()
                            adView = null
                            loadState = LoadState.NOT_LOAD
                            // Clearing the container also drops the placeholder and the ad host;
                            // loadIntoContainer rebuilds both, load() rebuilds neither.
                            container.removeAllViews()
                            // With the flag cleared, a nested loadIntoContainer that passes its
                            // guards sets up auto reload again. That cancels reloadJob, which is
                            // this job, and starts a new loop, so the isActive check below ends
                            // this one. The saved value is restored afterwards.
                            val wasReloadScheduled = reloadScheduled
                            reloadScheduled = false
                            if (shownInContainer) {
                                loadIntoContainer(context)
                            } else {
                                load(context)
                            }
                            reloadScheduled = wasReloadScheduled
                        }
                        if (isActive.not()) break
                        delay(delayMillis)
                    }
                }
            }
            reloadScheduled = true
        }
    }

    companion object {
        @JvmStatic
        fun retryLoad(manager: BannerAdManager, context: Context) {
            val listener = manager.eventListener
            val config = manager.config
            val retryEnabled = config.retryEnabled
            val key = config.name
            val maxRetry = config.maxRetry
            if (retryEnabled.not()) return
            if (manager.destroyed.not() && manager.retryCount < maxRetry) {
                manager.retryCount++
                listener?.logEvent(context, "${key}_retry", mapOf("count" to manager.retryCount))
                // Cancelling the pending retry first means only the newest one runs.
                manager.retryJob?.cancel()
                manager.retryJob = manager.scope.launch {
                    // Retries repeat the kind of load that failed, as the reload loop does.
                    if (manager.shownInContainer) manager.loadIntoContainer(context) else manager.load(context)
                }
            } else {
                listener?.logEvent(context, "${key}_retry_stop", mapOf("maxRetry" to maxRetry))
            }
        }

        // Anchored adaptive banner size: full screen width, height capped at 15% of the screen height (max 90, min 50)
        @JvmStatic
        fun Context.computeAdSize(): h_2 {
            // Width is the current display width in dp. Height is the screen height in dp from the
            // application context's resources, or -1 when those are unavailable, which selects
            // h_2.l.
            val metrics = resources.displayMetrics
            val adWidth = (metrics.widthPixels / metrics.density).toInt()
            val resources: Resources? = (applicationContext ?: this).resources
            val screenMetrics = resources?.displayMetrics
            val screenHeight = if (resources != null && screenMetrics != null && resources.configuration != null) {
                Math.round(screenMetrics.heightPixels / screenMetrics.density)
            } else {
                -1
            }
            val currentOrientationAnchoredAdaptiveBannerAdSize: h_2
            if (screenHeight == -1) {
                currentOrientationAnchoredAdaptiveBannerAdSize = h_2.l
            } else {
                // Example for a 360 x 800 dp screen: maxHeight = min(90, round(120)) = 90,
                // adaptiveHeight = round(360 / 320 * 50) = 56, result 56. For 800 x 360: maxHeight
                // = 54, adaptiveHeight = round(800 / 728 * 90) = 99, clamped to 54.
                val maxHeight = Math.min(90, Math.round(screenHeight * 0.15f))
                val adaptiveHeight = when {
                    // The wider bands scale by the 728x90 and 468x60 ratios, the narrowest by
                    // 320x50, with fixed heights 81 and 68 between them.
                    adWidth > 655 -> Math.round(adWidth / 728.0f * 90.0f)
                    adWidth > 632 -> 81
                    adWidth > 526 -> Math.round(adWidth / 468.0f * 60.0f)
                    adWidth > 432 -> 68
                    else -> Math.round(adWidth / 320.0f * 50.0f)
                }
                // The 50 minimum is applied last, so it overrides maxHeight on short screens: 300
                // dp of height gives maxHeight 45 but a height of 50.
                currentOrientationAnchoredAdaptiveBannerAdSize = h_2(
                    adWidth,
                    Math.max(Math.min(adaptiveHeight, maxHeight), 50)
                )
            }
            currentOrientationAnchoredAdaptiveBannerAdSize.d = true
            return currentOrientationAnchoredAdaptiveBannerAdSize
        }

    }
}

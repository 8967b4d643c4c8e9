/*
 * Loads, renders and tears down one native ad slot described by a NativeAdModel config. load and
 * loadAndShow pass a chain of early-exit checks, mark state LOADING and launch LoadCoroutine on
 * loadScope; show, and loadAndShow when an ad is already LOADED, call renderAd. renderAd inflates
 * the configured layout, binds ad fields found by view tag and attaches the result to container.
 * nativeAd, state, container and shimmerLayout are shared by all of these. scheduleRetry
 * relaunches loading through DetailFetchCoroutine. renderAd can start a periodic reload on
 * refreshScope. destroy cancels both scopes, so any job launched afterwards is cancelled at once.
 */
package ads.nativead

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.RemoteException
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.lifecycle.Lifecycle

import b9.o2_2

import com.applovin.impl.ua_2
import com.applovin.impl.w9_2
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.internal.client.zzga
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.l5_2
import com.google.android.gms.internal.ads.qs
import com.google.android.gms.internal.ads.xn
import com.google.android.gms.internal.ads.zzbkh
import com.google.android.gms.internal.measurement.g4_2

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import app.detailfetch.DetailFetchCoroutine
import tracking.AdTracker
import e0.StringUtils
import f9.i_2
import app.lifecycle.LifecycleObserverAdapter
import v8.d_2
import v8.e_2
import v8.t_2

/**
 * Holds the mutable state of one ad slot. Callers must set container before calling loadAndShow or
 * show, because both call listener.onFailed and return when it is null.
 */
class NativeAdController(
    val lifecycle: Lifecycle,
    val config: NativeAdModel,
    val eventLogger: AdTracker?
) {
    /**
     * An ad is ready to render only when this is non-null and state is also LOADED. reset calls
     * e() on it before nulling it.
     */
    var nativeAd: qs? = null
    var adLoader: e_2? = null
    var container: ViewGroup? = null
    var shimmerLayout: ShimmerFrameLayout? = null
    var appContext: Context? = null
    /**
     * Set to true once renderAd has passed its reload-scheduling block, so no later render
     * schedules a second refresh. Only destroy clears it; reset does not.
     */
    @Volatile var impressionLogged = false
    /**
     * Count of retry attempts, compared with config.maxRetryCount in scheduleRetry. Nothing in
     * this class sets it back to zero.
     */
    @Volatile var retryCount = 0
    /**
     * Each of these job slots is cancelled before it is replaced, so at most one load, retry or
     * refresh coroutine per slot is tracked.
     */
    var loadJob: Job? = null
    var retryJob: Job? = null
    var refreshJob: Job? = null
    /**
     * Lifecycle observer paired with the current refreshJob. renderAd adds it and destroy removes
     * it.
     */
    var refreshObserver: RefreshTimer? = null
    @Volatile var loadRequested = false
    /**
     * Set by show when it is called before an ad is ready.
     */
    @Volatile var showRequested = false
    /**
     * The load paths move this to LOADING, and reset moves it back to NOT_LOAD. The LOADED check
     * on it decides whether an ad is rendered or a new load starts.
     */
    @Volatile var state = AdLoadState.NOT_LOAD
    var listener: LoadListener? = null
    /**
     * Two separate scopes on the main dispatcher, each with a SupervisorJob, so a failing child
     * does not cancel its siblings. destroy cancels both scopes.
     */
    val loadScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    val refreshScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * load and loadAndShow write this before any of their checks, so it reflects the latest call
     * even when that call exits early.
     */
    @Volatile var loadMode = AdLoadMode.LOAD_ONLY
    /**
     * Cleared only by destroy. renderAd checks it twice before it schedules a reload.
     */
    @Volatile var active = true

    init {
        // Registers an observer on lifecycle at construction. destroy does not remove this
        // observer; it removes only refreshObserver.
        lifecycle.addObserver(LifecycleObserverAdapter(5, this))
    }

    companion object {
        // Builds the ad loader with the native ad callback, ad listener and video options.
        @JvmStatic
        fun buildLoader(
            controller: NativeAdController, context: Context, listener: (qs) -> Unit
        ): e_2 {
            // The builder is bound to config.adUnitId. Its b field is the delegate that the two
            // RemoteException-guarded calls below configure.
            val builder = d_2(context, controller.config.adUnitId)
            val builderDelegate = builder.b

            try {
                // If attaching this callback fails, the error is logged and building continues, so
                // a loader is still returned without the callback.
                builderDelegate.g0(
                    xn(
                        1,
                        w9_2(controller, context, listener, 9)
                    )
                )
            } catch (e: RemoteException) {
                i_2.i("Failed to add google native ad listener", e)
            }

            builder.b(com.google.ads.mediation.e_2(1, controller, context))

            // Both flags are set on l5_2 before it is wrapped in t_2 and then passed, inside zzga,
            // into the zzbkh argument list.
            val optionsBuilder = l5_2()
            optionsBuilder.a = true
            optionsBuilder.b = true
            val options = t_2(optionsBuilder)
            try {
                builderDelegate.s2(zzbkh(4, false, -1, false, 1, zzga(options), false, 0, 0, false, 0))
            } catch (e: RemoteException) {
                i_2.i("Failed to specify native ad options", e)
            }
            // builder.a() produces the loader that is returned. This method does not store the
            // loader on the controller.
            return builder.a()
        }

        /**
         * Increments retryCount and launches a retry until the count reaches config.maxRetryCount.
         * Example: with maxRetryCount 3, calls one to three log _retry with count 1, 2 and 3 and
         * launch a job. The fourth call logs _retry_stop and returns. The method does nothing when
         * enableRetry is false.
         */
        @JvmStatic
        fun scheduleRetry(controller: NativeAdController, context: Context) {
            if (!controller.config.enableRetry) return

            // Because the test is >=, a maxRetryCount of 0 stops on the first call without
            // launching anything.
            if (controller.retryCount >= controller.config.maxRetryCount) {
                controller.eventLogger?.let {
                    it.logEvent(context, controller.config.adName + "_retry_stop", mapOf("maxRetry" to controller.config.maxRetryCount))
                }
                return
            }

            controller.retryCount++

            controller.eventLogger?.let {
                it.logEvent(context, controller.config.adName + "_retry", mapOf("count" to controller.retryCount))
            }

            // Cancelling the previous retry job first keeps only the newest retry pending.
            controller.retryJob?.cancel()
            controller.retryJob = controller.loadScope.launch(
                block = DetailFetchCoroutine(controller, context, null, 7)
            )
        }
    }

    /**
     * Needs nativeAd and container. If either is null, it logs and returns without calling
     * listener. Otherwise it builds the view from config.resLayoutId and puts it into container in
     * place of that container's previous contents.
     */
    fun renderAd(context: Context) {
        // This check only logs. Rendering continues either way.
        if (!g4_2.g) {
            eventLogger?.let {
                StringUtils.appendAndLog(StringBuilder(), config.adName, "_bind_no_net", it, context)
            }
        }

        val ad = nativeAd ?: run {
            eventLogger?.let {
                StringUtils.appendAndLog(StringBuilder(), config.adName, "_show_null", it, context)
            }
            return
        }
        val parentView = container ?: run {
            eventLogger?.let {
                StringUtils.appendAndLog(StringBuilder(), config.adName, "_show_no_container", it, context)
            }
            return
        }

        // Clearing container first also removes a shimmer that loadAndShow added there.
        parentView.removeAllViews()
        val view = LayoutInflater.from(context)
            .inflate(config.resLayoutId, parentView, false)

        // If the layout root is not already a NativeAdView, it is wrapped in one sized
        // MATCH_PARENT by WRAP_CONTENT, because the asset setters and setNativeAd are called on
        // adView.
        val adView = view as? NativeAdView ?: run {
            val newView = NativeAdView(context)
            newView.addView(view)
            newView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            newView
        }

        // Asset views are looked up by tag on the inflated root. A missing tag, or a view of a
        // different type, yields null, and that asset is skipped by the safe calls below.
        val headlineView = view.findViewWithTag<View>("adHeadline") as? TextView
        val bodyView = view.findViewWithTag<View>("adBody") as? TextView
        val iconView = view.findViewWithTag<View>("adAppIcon") as? ImageView
        val callToActionView = view.findViewWithTag<View>("adCallToAction") as? Button
        val advertiserView = view.findViewWithTag<View>("adAdvertiser") as? TextView
        val priceView = view.findViewWithTag<View>("adPrice") as? TextView
        val storeView = view.findViewWithTag<View>("adStore") as? TextView
        val starRatingView = view.findViewWithTag<View>("adStars") as? RatingBar
        val attributionView = view.findViewWithTag<View>("adAttribution") as? TextView
        val adMediaView = view.findViewWithTag<View>("adMediaView") as? FrameLayout
        val btnClose = view.findViewWithTag<View>("adClose") as? ImageView

        // Only these eight asset views are registered here. The media view is registered later
        // through setMediaView, and the attribution and close views are not registered.
        adView.setHeadlineView(headlineView)
        adView.setBodyView(bodyView)
        adView.setIconView(iconView)
        adView.setCallToActionView(callToActionView)
        adView.setAdvertiserView(advertiserView)
        adView.setPriceView(priceView)
        adView.setStoreView(storeView)
        adView.setStarRatingView(starRatingView)

        headlineView?.text = ad.b()
        bodyView?.text = ad.a()
        // Each delegate getter is wrapped so that a RemoteException leaves that one text null
        // instead of aborting the render.
        callToActionView?.text = try {
            ad.a.zzi()
        } catch (e: RemoteException) {
            i_2.f("", e)
            null
        }
        advertiserView?.text = try {
            ad.a.zzj()
        } catch (e: RemoteException) {
            i_2.f("", e)
            null
        }
        priceView?.text = try {
            ad.a.A1()
        } catch (e: RemoteException) {
            i_2.f("", e)
            null
        }
        storeView?.text = try {
            ad.a.zzl()
        } catch (e: RemoteException) {
            i_2.f("", e)
            null
        }

        iconView?.setImageDrawable(ad.c?.c as Drawable?)

        attributionView?.text = "Ad"

        try {
            // A colour is restyled only when the config value is present and g4_2.F returns
            // non-null for it. The adBackground view is touched only when at least one of the two
            // colours survives.
            var bgColorInt = config.backgroundColor?.let { color -> g4_2.F(color) }
            var strokeColorInt = config.borderColor?.let { color -> g4_2.F(color) }
            if (bgColorInt != null || strokeColorInt != null) {
                val backgroundView = adView.findViewWithTag<View?>("adBackground")
                backgroundView?.let { bgView ->
                    val currentBg = bgView.background
                    // mutate() is called so that other views sharing the drawable's constant state
                    // are not recoloured. Any other kind of background is replaced by a new
                    // rectangle.
                    if (currentBg is GradientDrawable) {
                        val mutableBg = currentBg.mutate() as GradientDrawable
                        bgColorInt?.let { mutableBg.setColor(it.toInt()) }
                        // The stroke width is 1, which GradientDrawable reads as pixels.
                        strokeColorInt?.let { mutableBg.setStroke(1, it.toInt()) }
                    } else {
                        val newBg = GradientDrawable().apply {
                            shape = GradientDrawable.RECTANGLE
                            bgColorInt?.let { setColor(it.toInt()) }
                            strokeColorInt?.let { setStroke(1, it.toInt()) }
                        }
                        bgView.background = newBg
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The button tint is applied by looking up the tag again on adView, which also covers the
        // case where the root was wrapped.
        config.buttonColor?.let { colorInt ->
            val buttonColor = g4_2.F(colorInt)
            buttonColor?.let { color ->
                val targetButton = adView.findViewWithTag<View>("adCallToAction") as? Button
                targetButton?.backgroundTintList = ColorStateList.valueOf(color.toInt())
            }
        }

        // -1.0 means the ad has no star rating
        val starRate = try {
            // Example: if zzk() returns 4.5, the bar is shown with rating 4.5. A return of -1.0,
            // or an exception, makes starRate null and hides the bar.
            val rating = ad.a.zzk()
            if (rating != -1.0) rating else null
        } catch (e: RemoteException) {
            i_2.f("", e)
            null
        }?.toFloat()

        if (starRate != null && starRatingView != null) {
            starRatingView.visibility = View.VISIBLE
            starRatingView.rating = starRate
        } else {
            starRatingView?.visibility = View.GONE
        }

        // The close button is shown only for collapsible configs. Its click handler receives the
        // controller, context, adView and parentView.
        if (config.isCollapsible) {
            btnClose?.visibility = View.VISIBLE
            btnClose?.setOnClickListener(ua_2(this, context, adView, parentView, 1))
        } else {
            btnClose?.visibility = View.GONE
        }

        // Each render creates a fresh MediaView that fills the adMediaView frame and replaces that
        // frame's previous children.
        adMediaView?.let {
            val mediaView = MediaView(context)
            it.removeAllViews()
            it.addView(mediaView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ))
            adView.setMediaView(mediaView)

            val mediaContent = try {
                val delegate = ad.a
                // Media content is wrapped in o2_2 only when L1() returns non-null. Without it, no
                // video handling runs.
                if (delegate.L1() != null) o2_2(delegate.L1()) else null
            } catch (e: RemoteException) {
                i_2.f("", e)
                null
            }

            if (mediaContent != null) {
                mediaView.setMediaContent(mediaContent)
                // The controller is taken from the wrapped content. It is given the delegate's
                // zzj() value when that value is non-null, and a RemoteException here is only
                // logged.
                val videoController = mediaView.mediaContent?.let { content ->
                    val contentImpl = content as o2_2
                    val controller = contentImpl.b
                    try {
                        val delegate = contentImpl.a
                        if (delegate.zzj() != null) {
                            controller.b(delegate.zzj())
                        }
                    } catch (e: RemoteException) {
                        i_2.f("Exception occurred while getting video controller", e)
                    }
                    controller
                }

                if (videoController != null) {
                    // If an exception occurs, hasVideo is false, so neither the _video event nor
                    // the end listener is set up.
                    val hasVideo = try {
                        mediaContent.a.zzk()
                    } catch (e: RemoteException) {
                        i_2.f("", e)
                        false
                    }
                    if (hasVideo) {
                        eventLogger?.let { logger ->
                            val duration = try {
                                mediaContent.a.zzh()
                            } catch (e: RemoteException) {
                                i_2.f("", e)
                                0f
                            }
                            logger.logEvent(context, config.adName + "_video", mapOf("duration" to duration))
                        }

                        videoController.a(VideoEndListener(this, context))
                    }
                }
            }
        }

        // setNativeAd runs only after every asset view and the media view have been registered on
        // adView. Only then is adView added to the container cleared earlier.
        adView.setNativeAd(ad)
        parentView.addView(adView)

        // The placeholder is stopped and hidden now that the ad is attached. reset is what later
        // removes it from its parent.
        shimmerLayout?.let {
            it.stopShimmer()
            it.visibility = View.GONE
        }

        // This block runs at most once per controller lifetime, because impressionLogged turns
        // true here and only destroy clears it. It also requires appContext, which the first load,
        // loadAndShow or show call sets.
        if (appContext != null && active && config.isReload && !impressionLogged) {
            val time = config.timeReload
            if (time > 0 && active) {
                refreshJob?.cancel()

                // Example: a timeReload of 30 gives (30 + 1) * 1000 = 31000 ms as the interval.
                val intervalMs = (time + 1) * 1000L
                // One AtomicBoolean instance is shared by RefreshTimer and NativeAdReloadTask, so
                // both read and write the same flag.
                val isForeground = AtomicBoolean(true)
                refreshObserver = RefreshTimer(this, isForeground, intervalMs)
                lifecycle.addObserver(refreshObserver!!)

                refreshJob = refreshScope.launch(
                    block = NativeAdReloadTask(this, intervalMs, isForeground)
                )
            }
            // This flag becomes true even when timeReload is 0 or less. In that case this
            // controller never starts a reload timer.
            impressionLogged = true
        }

        eventLogger?.let {
            StringUtils.appendAndLog(StringBuilder(), config.adName, "_showed", it, context)
        }
    }

    /**
     * After this call, active is false and both scopes are cancelled. The controller is not
     * reusable for loading: jobs launched on these scopes are cancelled immediately.
     */
    fun destroy() {
        active = false

        reset()
        loadJob?.cancel()
        retryJob?.cancel()

        refreshJob?.cancel()
        refreshJob = null
        // Removing this observer undoes the addObserver call in renderAd. The observer added in
        // init stays registered.
        refreshObserver?.let { lifecycle.removeObserver(it) }
        refreshObserver = null
        impressionLogged = false
        loadScope.cancel()
        refreshScope.cancel()

        Log.e("LogEventTracker", "${config.adName}_destroy")
    }

    /**
     * Returns the slot to NOT_LOAD with no ad, no loader and no shimmer, and empties container. It
     * does not cancel loadJob, retryJob or refreshJob, and it leaves retryCount and
     * impressionLogged unchanged.
     */
    fun reset() {
        shimmerLayout?.let { shimmer ->
            shimmer.stopShimmer()
            shimmer.clearAnimation()

            // The shimmer is detached from whichever parent holds it, not only from container.
            val parent = shimmer.parent as? ViewGroup
            parent?.removeView(shimmer)
        }
        shimmerLayout = null

        nativeAd?.e()
        nativeAd = null

        adLoader = null
        container?.removeAllViews()
        state = AdLoadState.NOT_LOAD
    }

    /**
     * Starts a fetch without showing the ad. The checks run in this order: g4_2.G true resets and
     * fails; g4_2.g false fails; isShowAd off fails; a blank adUnitId fails; a LOADED ad returns
     * silently; a load already in progress fails. Each failure calls listener.onFailed. Otherwise
     * state becomes LOADING and LoadCoroutine runs on Dispatchers.IO.
     */
    fun load(context: Context) {
        loadMode = AdLoadMode.LOAD_ONLY

        // Only the first call stores appContext. It keeps the application context, not the context
        // passed in.
        if (appContext == null) appContext = context.applicationContext

        if (g4_2.G(context)) {
            eventLogger?.let {
                StringUtils.appendAndLog(StringBuilder(), config.adName, "_load_destroy", it, context)
            }

            reset()
            listener?.onFailed()
            return
        }

        if (!g4_2.g) {
            eventLogger?.let {
                StringUtils.appendAndLog(StringBuilder(), config.adName, "_load_no_net", it, context)
            }
            listener?.onFailed()
            return
        }

        if (!config.isShowAd) {
            eventLogger?.let {
                it.logEvent(context, config.adName + "_load_skip", mapOf("name" to config.adName, "reason" to "load_off"))
            }
            listener?.onFailed()
            return
        }

        if (config.adUnitId.isBlank()) {
            eventLogger?.let {
                StringUtils.appendAndLog(StringBuilder(), config.adName, "_load_invalid", it, context)
            }
            listener?.onFailed()
            return
        }

        // An ad that is already loaded returns without calling onFailed and without rendering.
        if (nativeAd != null && state == AdLoadState.LOADED) {
            eventLogger?.let {
                StringUtils.appendAndLog(StringBuilder(), config.adName, "_load_available", it, context)
            }
            return
        }

        // A request made while state is LOADING is refused with onFailed rather than queued.
        if (state == AdLoadState.LOADING) {
            eventLogger?.let {
                StringUtils.appendAndLog(StringBuilder(), config.adName, "_loading_skipped", it, context)
            }
            listener?.onFailed()
            return
        }

        state = AdLoadState.LOADING
        eventLogger?.let {
            StringUtils.appendAndLog(StringBuilder(), config.adName, "_start_loading", it, context)
        }

        loadJob?.cancel()
        // The last argument to LoadCoroutine is 0 here and 1 in loadAndShow.
        loadJob = loadScope.launch(Dispatchers.IO, block = LoadCoroutine(this, context, null, 0))
    }

    /**
     * Runs the same checks as load, with a container requirement added after the g4_2.G check. A
     * LOADED ad is rendered at once. Otherwise a shimmer placeholder is put into container while
     * LoadCoroutine runs.
     */
    fun loadAndShow(context: Context) {
        loadMode = AdLoadMode.LOAD_AND_SHOW

        if (appContext == null) appContext = context.applicationContext

        if (g4_2.G(context)) {
            eventLogger?.let {
                StringUtils.appendAndLog(StringBuilder(), config.adName, "_is_destroy", it, context)
            }

            reset()
            listener?.onFailed()
            return
        }

        container ?: run {
            eventLogger?.let {
                StringUtils.appendAndLog(StringBuilder(), config.adName, "_no_container", it, context)
            }
            listener?.onFailed()
            return
        }

        if (!g4_2.g) {
            eventLogger?.let {
                StringUtils.appendAndLog(StringBuilder(), config.adName, "_load_bind_no_net", it, context)
            }
            listener?.onFailed()
            return
        }

        if (!config.isShowAd) {
            eventLogger?.let {
                it.logEvent(context, config.adName + "_skip", mapOf("name" to config.adName, "reason" to "load_off"))
            }
            listener?.onFailed()
            return
        }

        if (config.adUnitId.isBlank()) {
            eventLogger?.let {
                StringUtils.appendAndLog(StringBuilder(), config.adName, "_invalid", it, context)
            }
            listener?.onFailed()
            return
        }

        if (nativeAd != null && state == AdLoadState.LOADED) {
            eventLogger?.let {
                StringUtils.appendAndLog(StringBuilder(), config.adName, "_load_available", it, context)
            }
            renderAd(context)
            return
        }

        if (state == AdLoadState.LOADING) {
            eventLogger?.let {
                StringUtils.appendAndLog(StringBuilder(), config.adName, "_loading_skipped", it, context)
            }
            listener?.onFailed()
            return
        }

        container?.let { containerView ->
            shimmerLayout?.let { shimmer ->
                val parent = shimmer.parent as? ViewGroup
                parent?.removeView(shimmer)
                if (shimmer.visibility != View.VISIBLE) {
                    shimmer.startShimmer()
                    shimmer.visibility = View.VISIBLE
                    containerView.addView(shimmer)
                }
            } ?: run {
                // When no shimmer exists yet, config.resShimmerId is inflated. If its root is not
                // a ShimmerFrameLayout, shimmerLayout stays null and only _shimmer_failed is
                // logged; loading still goes ahead.
                val view = LayoutInflater.from(context)
                    .inflate(config.resShimmerId, containerView, false)
                shimmerLayout = view as? ShimmerFrameLayout

                shimmerLayout?.let { shimmer ->
                    val parent = shimmer.parent as? ViewGroup
                    parent?.removeView(shimmer)
                    containerView.addView(shimmer)
                    shimmer.startShimmer()
                    shimmer.visibility = View.VISIBLE
                } ?: run {
                    eventLogger?.let {
                        StringUtils.appendAndLog(StringBuilder(), config.adName, "_shimmer_failed", it, context)
                    }
                }
            }
        }

        // state becomes LOADING only after the shimmer handling, whether or not a shimmer could be
        // shown.
        state = AdLoadState.LOADING
        eventLogger?.let {
            StringUtils.appendAndLog(StringBuilder(), config.adName, "_start_loading", it, context)
        }

        loadJob?.cancel()
        loadJob = loadScope.launch(Dispatchers.IO, block = LoadCoroutine(this, context, null, 1))
    }

    /**
     * Renders an ad only if it is already LOADED; this method never starts a load. When no ad is
     * ready, it logs state and the nativeAd string, calls onFailed and sets showRequested.
     */
    fun show(context: Context) {
        eventLogger?.let {
            StringUtils.appendAndLog(StringBuilder(), config.adName, "_call_show", it, context)
        }

        if (appContext == null) appContext = context.applicationContext

        // Unlike load and loadAndShow, this g4_2.G branch does not call reset.
        if (g4_2.G(context)) {
            eventLogger?.let {
                StringUtils.appendAndLog(StringBuilder(), config.adName, "_show_destroy", it, context)
            }

            listener?.onFailed()
            return
        }

        container ?: run {
            eventLogger?.let {
                it.logEvent(context, config.adName + "_show_no_container", mapOf("name" to config.adName, "reason" to "no_container"))
            }
            listener?.onFailed()
            return
        }

        if (!g4_2.g) {
            eventLogger?.let {
                it.logEvent(context, config.adName + "_show_no_net", mapOf("name" to config.adName, "reason" to "no_net"))
            }
            listener?.onFailed()
            return
        }

        if (nativeAd != null && state == AdLoadState.LOADED) {
            renderAd(context)
            return
        }

        eventLogger?.let {
            it.logEvent(context, config.adName + "_show_not_ready", mapOf("name" to config.adName, "state" to state.name, "nativeAd" to nativeAd.toString()))
        }
        listener?.onFailed()
        showRequested = true
        return
    }
}

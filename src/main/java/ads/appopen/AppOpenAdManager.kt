/*
 * Manages one app-open ad: loading, keeping it for a cache window, showing it behind a loading
 * dialog, and clearing it. loadAd passes a chain of checks and then requests an ad with an
 * AdLoadListener, which fills appOpenAd, loadTimeMillis and state. showAd checks the activity and
 * availability, installs AdEventCallback kind 0 on the ad and launches showJob. AdLoadListener and
 * AdEventCallback read and write state, appOpenAd, loadingDialog and the two jobs directly, and
 * reset returns all of them to empty and NOT_LOAD. destroy runs reset before handing scope to
 * y_2.c.
 */
package ads.appopen

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.detailfetch.TaskContinuation
import app.lifecycle.LifecycleObserverAdapter
import com.google.android.gms.internal.ads.mh_2
import com.google.android.gms.internal.measurement.g4_2
import common.track
import dialog.LoadingDialog
import java.util.Date
import sh.j
import uh.b
import tracking.AdTracker
import kotlinx.coroutines.Job
import uh.k1_2
import uh.y_2
import v8.u_2
import zh.n_2

class AppOpenAdManager(
    lifecycle: Lifecycle,
    val adModel: AppOpenAdModel,
    val callback: AdTracker?
) {
    var appContext: Context? = null
    var appOpenAd: mh_2? = null
    var loadingDialog: LoadingDialog? = null
    /**
     * Stays 0 until the first successful load. isAdAvailable measures the cache window from this
     * value.
     */
    var loadTimeMillis: Long = 0
    var loadJob: Job? = null
    var showJob: Job? = null
    var listener: AppOpenAdListener? = null
    /**
     * Moves NOT_LOAD to LOADING in loadAd, then to LOADED or FAILED in AdLoadListener. reset sets
     * it back to NOT_LOAD.
     */
    var state: LoadState = LoadState.NOT_LOAD
    val scope = y_2.a(yg.u_2.v(k1_2(), n_2.a))

    init {
        lifecycle.addObserver(LifecycleObserverAdapter(2, this))
    }

    fun destroy() {
        reset()
        y_2.c(scope, null)
        Log.e("LogEventTracker", "${adModel.adName}_destroy")
    }

    /**
     * Each step checks for null first, so a second call finds nothing left to clear. The ad's b.a
     * slot is emptied before the ad reference is dropped.
     */
    fun reset() {
        loadJob?.b(null)
        loadJob = null

        showJob?.b(null)
        showJob = null

        appOpenAd?.b?.a = null
        appOpenAd = null

        state = LoadState.NOT_LOAD

        loadingDialog?.let { if (it.isShowing) it.dismiss() }
        loadingDialog = null
    }

    /**
     * Example: cacheTimeoutHours 4 keeps an ad usable for 4 * 3,600,000 = 14,400,000 ms after
     * loading. A value of zero or less never allows a show.
     */
    fun isAdAvailable(): Boolean {
        val cacheTimeoutHours = adModel.cacheTimeoutHours
        val dateDifference = Date().time - loadTimeMillis
        val numMilliSecondsPerHour: Long = 3600000
        // All three conditions must hold. A held ad whose state is FAILED or NOT_LOAD does not
        // count.
        return appOpenAd != null &&
                dateDifference < numMilliSecondsPerHour * cacheTimeoutHours &&
                state == LoadState.LOADED
    }

    fun loadAd(context: Context) {
        // A string that matches no entry's value, compared ignoring case, falls back to LOAD_ONLY.
        val adMode = AdMode.entries.firstOrNull { it.value.equals(adModel.adMode, ignoreCase = true) }
            ?: AdMode.LOAD_ONLY
        val shouldShowAfterLoad = adMode == AdMode.LOAD_AND_SHOW

        // Only the first call stores a context. Later calls keep it.
        if (appContext == null) appContext = context.applicationContext

        // Each early return logs its own suffix and reports onAdNotAvailable. Only this first
        // check also resets the held state.
        if (g4_2.G(context)) {
            callback?.track(context, "${adModel.adName}_load_destroy")
            reset()
            listener?.onAdNotAvailable()
            return
        }

        if (!g4_2.g) {
            callback?.track(context, "${adModel.adName}_load_no_net")
            listener?.onAdNotAvailable()
            return
        }

        if (!adModel.isShowAd) {
            callback?.track(context, "${adModel.adName}_load_off")
            listener?.onAdNotAvailable()
            return
        }

        if (j.d0(adModel.adUnitId)) {
            callback?.track(context, "${adModel.adName}_load_invalid")
            listener?.onAdNotAvailable()
            return
        }

        // A held ad past its cache timeout is dropped here, so a fresh one is loaded below.
        if (appOpenAd != null && !isAdAvailable()) reset()
        // A fresh ad is already held, so no new request is made. It is shown only in LOAD_AND_SHOW
        // mode with an Activity; otherwise the call returns and the listener hears nothing.
        if (appOpenAd != null) {
            if (shouldShowAfterLoad && context is Activity) {
                showAd(context)
            }
            return
        }

        if (isAdAvailable()) {
            callback?.track(context, "${adModel.adName}_load_available")
            if (appOpenAd != null && context is Activity) {
                showAd(context)
            }
            return
        }

        // A request is already in flight, so a second call does not issue a duplicate.
        if (state == LoadState.LOADING) {
            callback?.track(context, "${adModel.adName}_load_skipped")
            listener?.onAdNotAvailable()
            return
        }

        if (shouldShowAfterLoad) {
            // In LOAD_AND_SHOW mode a context that is not an Activity makes this cast throw
            // ClassCastException.
            showDialog(context as Activity)
        }

        // LOADING is set before the request starts, so calls arriving during the load reach the
        // skip check above.
        state = LoadState.LOADING
        callback?.track(context, "${adModel.adName}_start_loading")

        val builder = v8.f_2(7)
        val adRequest = v8.g_2(builder)
        mh_2.a(
            context,
            adModel.adUnitId,
            adRequest,
            AdLoadListener(this, context, shouldShowAfterLoad)
        )
    }

    fun showAd(activity: Activity) {
        if (appContext == null) appContext = activity.applicationContext

        // A lifecycle below RESUMED, for example STARTED or CREATED, counts as destroyed. An
        // activity that is not a LifecycleOwner counts as not destroyed.
        val destroyed = (activity as? LifecycleOwner)?.let {
            val current = (it.lifecycle as LifecycleRegistry?)?.currentState ?: return@let false
            return@let current.compareTo(Lifecycle.State.RESUMED) < 0
        } ?: false

        val doesActivityExists = g4_2.o(activity)

        if (doesActivityExists || destroyed) {
            reset()
            callback?.track(activity, "${adModel.adName}_show_destroy")
            listener?.onAdNotAvailable()
            return
        }

        // The missing network is only logged, and the show goes on.
        if (!g4_2.g) {
            callback?.track(activity, "${adModel.adName}_show_no_net")
        }

        if (!isAdAvailable()) {
            listener?.onAdNotAvailable()
            callback?.track(activity, "${adModel.adName}_show_not_ready")
            return
        }

        val ad = appOpenAd
        if (ad == null) {
            listener?.onAdNotAvailable()
            callback?.track(activity, "${adModel.adName}_show_null")
            return
        }

        // The callback is installed before the dialog opens and the job starts, so events from
        // this show reach AdEventCallback kind 0. It replaces any callback set earlier.
        ad.b.a = AdEventCallback(this, activity, 0)
        showDialog(activity)

        // Only the newest show job is kept in showJob.
        showJob?.b(null)
        showJob = null
        showJob = y_2.l(scope, null, TaskContinuation(activity, ad, null, 5) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit, 3)
    }

    /**
     * With no dialog yet, the manager and activity are posted to the UI thread and the method
     * returns. A hidden dialog is shown again, and one already showing is left alone. An
     * IllegalArgumentException from either step is logged as _dialog_failed with its message.
     */
    fun showDialog(activity: Activity) {
        val adName = adModel.adName

        if (activity.isFinishing || activity.isDestroyed) {
            callback?.track(activity, "${adName}_dialog_destroy")
            return
        }

        if (loadingDialog == null) {
            try {
                activity.runOnUiThread(com.google.firebase.remoteconfig.e_2(2, this, activity))
            } catch (e: IllegalArgumentException) {
                callback?.logEvent(
                    activity,
                    "${adName}_dialog_failed",
                    u_2.g(arrayOf("error" to e.message))
                )
            }
            return
        }

        if (loadingDialog?.isShowing == false) {
            try {
                loadingDialog?.show()
            } catch (e: IllegalArgumentException) {
                callback?.logEvent(
                    activity,
                    "${adName}_dialog_failed",
                    u_2.g(arrayOf("error" to e.message))
                )
            }
            return
        }
    }

    /**
     * The earlier loadJob is released first, so the field holds at most the newest one. A
     * finishing or destroyed activity logs _dialog_destroy with hide_loading_destroy and launches
     * nothing.
     */
    fun startLoadingDialog(activity: Activity) {
        loadJob?.b(null)
        loadJob = null

        if (activity.isFinishing || activity.isDestroyed) {
            callback?.logEvent(
                activity,
                "${adModel.adName}_dialog_destroy",
                u_2.g(arrayOf("error" to "hide_loading_destroy"))
            )
            return
        }
        loadJob = y_2.l(scope, null, TaskContinuation(activity, this, null, 4) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit, 3)
    }
}

/*
 * Implements many callback interfaces in one class and forwards each callback to a static method
 * of another class, passing the stored delegate cast to the type that method expects. Where one
 * interface has several possible receivers, the integer tag picks one, and any unlisted tag falls
 * to a default branch. The delegate must match the type the tag implies, or the cast throws
 * ClassCastException. The paid-event path looks up response info for the current ad, logs remote
 * failures, and reports revenue with whatever adapter response it could get.
 */
package app.listeners

import android.os.RemoteException

import androidx.activity.result.ActivityResult

import adclient.RemoteAdBinder
import adclient.ResponseInfoParcel

import com.applovin.impl.h5_2
import com.applovin.impl.sdk.c_2
import com.applovin.impl.sdk.d_2
import com.applovin.shadow.okhttp3.Call
import com.applovin.shadow.okhttp3.EventListener
import com.applovin.shadow.okhttp3.internal.Util
import com.facebook.GraphResponse
import com.facebook.gamingservices.ContextChooseDialog
import com.facebook.gamingservices.ContextCreateDialog
import com.facebook.gamingservices.ContextSwitchDialog
import com.facebook.gamingservices.cloudgaming.DaemonRequest
import com.facebook.internal.ImageRequest
import com.facebook.internal.ImageResponse
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.facebook.login.widget.ProfilePictureView
import com.google.android.gms.internal.ads.mh_2
import com.google.android.gms.internal.ads.op
import com.google.android.gms.internal.ads.InterstitialAdManager
import com.google.android.gms.internal.ads.zw0
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.database.android.AndroidAppCheckTokenProvider
import com.google.firebase.database.android.AndroidAuthTokenProvider
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.dranevex.shortdrama.watchdrama.dramatv.ui.mylist.MyListINVSB01Activity
import adjust.AdjustTracker
import adlogging.AdLogger
import ads.appopen.AppOpenAdManager
import adsdk.AdResponse
import adsdk.AdapterResponse
import adsdk.PaidEventListener
import extractor.StreamMetadata
import extractor.TimestampConverter
import functional.Operation
import functions.OneArgFunction
import mapping.Mapper
import result.ResultCallback
import util.MathUtils

import java.util.concurrent.CountDownLatch

/**
 * Shared callback object; [tag] selects which target each callback is forwarded to.
 */
class TaggedCallbackAdapter(
    val tag: Int,
    val delegate: Any?
) :
    EventListener.Factory,
    TimestampConverter,
    Mapper,
    c_2.b_2,
    DaemonRequest.Callback,
    LoginClient.OnCompletedListener,
    ResultCallback,
    ImageRequest.Callback,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    SuccessContinuation<Any?, Any?>,
    PaidEventListener,
    Operation {

    /**
     * No tag check here, so the delegate must be an EventListener whenever this factory is used.
     */
    override fun create(call: Call): EventListener {
        return Util.a(delegate as EventListener, call)
    }

    /**
     * Forwards the event to d_2.b with the delegate cast to d_2, regardless of tag.
     */
    override fun a(event: c_2.a_2) {
        d_2.b(delegate as d_2, event)
    }

    /**
     * Converts microseconds to a sample index as timeUs * sampleRate / 1,000,000, clamped to the
     * range 0 to totalSamples - 1. For example, 2,500,000 µs at 44,100 Hz gives 110,250, which
     * becomes 99,999 if totalSamples is 100,000. Negative times clamp to 0.
     */
    override fun toTargetTime(timeUs: Long): Long {
        val metadata = delegate as StreamMetadata
        return MathUtils.clamp(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L)
    }

    override fun onPaidEvent(adValue: zw0?) {
        // Tag 25 means the delegate is an AppOpenAdManager; every other tag treats it as an
        // InterstitialAdManager.
        when (tag) {
            25 -> {
                val ad: mh_2? = (delegate as AppOpenAdManager).appOpenAd
                var responseInfo: ResponseInfoParcel? = null
                var adapterResponse: AdapterResponse? = null
                // With no loaded ad, both lookups are skipped and revenue is still tracked with a
                // null adapter response.
                if (ad != null) {
                    // A RemoteException is logged and not rethrown, so AdResponse is then built
                    // from null response info.
                    try {
                        responseInfo = ad.a.loadResponseInfo()
                    } catch (e: RemoteException) {
                        AdLogger.logException("#007 Could not call remote method.", e)
                    }
                    adapterResponse = AdResponse(responseInfo).loadedAdapter
                }
                // The "AppOpen" and "Inter" labels tell the two ad formats apart in the tracked
                // revenue.
                AdjustTracker.trackRevenue("AppOpen", adapterResponse, adValue)
            }

            else -> {
                val ad = (delegate as InterstitialAdManager).interstitialAd as op?
                var responseInfo: ResponseInfoParcel? = null
                var adapterResponse: AdapterResponse? = null
                if (ad != null) {
                    try {
                        val binder: RemoteAdBinder? = ad.c
                        // A null binder leaves responseInfo null without making any remote call.
                        if (binder != null) {
                            responseInfo = binder.fetchResponseInfo()
                        }
                    } catch (e: RemoteException) {
                        AdLogger.logException("#007 Could not call remote method.", e)
                    }
                    adapterResponse = AdResponse(responseInfo).loadedAdapter
                }
                AdjustTracker.trackRevenue("Inter", adapterResponse, adValue)
            }
        }
    }

    override fun onResult(output: Any?) {
        // Tag 11 passes the output, cast to ActivityResult?, to LoginFragment.j. Any other tag
        // ignores the output and only refreshes the activity's view model.
        if (tag == 11) {
            LoginFragment.j(delegate as OneArgFunction, output as ActivityResult?)
        } else {
            (delegate as MyListINVSB01Activity).getViewModel().refresh()
        }
    }

    override fun onCompleted(response: GraphResponse) {
        // Tags 7 and 8 pick the choose and create dialogs; every other tag assumes a
        // ContextSwitchDialog delegate.
        when (tag) {
            7 -> ContextChooseDialog.a(delegate as ContextChooseDialog, response)
            8 -> ContextCreateDialog.a(delegate as ContextCreateDialog, response)
            else -> ContextSwitchDialog.a(delegate as ContextSwitchDialog, response)
        }
    }

    /**
     * The value from ConfigFetchHandler.b is cast to Task<Any?> unchecked to satisfy the generic
     * SuccessContinuation signature.
     */
    @Suppress("UNCHECKED_CAST")
    override fun then(result: Any?): Task<Any?> {
        return ConfigFetchHandler.b(
            delegate as ConfigFetchHandler.FetchResponse,
            result as ConfigContainer?
        ) as Task<Any?>
    }

    /**
     * This overload handles login results and ignores the tag.
     */
    override fun onCompleted(result: LoginClient.Result) {
        LoginFragment.k(delegate as LoginFragment, result)
    }

    override fun onCompleted(response: ImageResponse) {
        ProfilePictureView.a(delegate as ProfilePictureView, response)
    }

    override fun then(task: Task<Any?>): Any? {
        // Tags 17, 18 and 19 pick their targets; any other tag expects the delegate to be a
        // SuccessContinuation. Whatever the target returns becomes the continuation's result.
        return when (tag) {
            17 -> SessionReportingCoordinator.b(delegate as SessionReportingCoordinator, task)
            18 -> Utils.a(delegate as CountDownLatch, task)
            19 -> CrashlyticsWorker.d(delegate as Runnable, task)
            else -> CrashlyticsWorker.e(delegate as SuccessContinuation<Any?, Any?>, task)
        }
    }

    override fun handle(provider: Provider<Any?>?) {
        // The provider may be null and is passed through unchanged. Tags 15, 16 and 21 choose
        // specific targets, and all other tags go to the auth token provider.
        when (tag) {
            15 -> CrashlyticsNativeComponentDeferredProxy.b(delegate as CrashlyticsNativeComponentDeferredProxy, provider)
            16 -> RemoteConfigDeferredProxy.a(delegate as CrashlyticsRemoteConfigListener, provider)
            21 -> AndroidAppCheckTokenProvider.b(
                delegate as AndroidAppCheckTokenProvider,
                provider
            )

            else -> AndroidAuthTokenProvider.d(delegate as AndroidAuthTokenProvider, provider)
        }
    }

    override fun apply(input: Any?): Any? {
        // Only tag 5 transforms the input; for every other tag this acts as an identity mapping
        // and returns the input as given.
        return if (tag == 5) com.applovin.impl.sdk.ad.b_2.a(
            delegate as com.applovin.impl.sdk.ad.e_2,
            input as h5_2?
        ) else input
    }
}

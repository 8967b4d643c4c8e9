/*
 * Dispatches a single-argument call to one of many unrelated actions chosen by caseId, with target
 * supplying the object each action works on and the call argument supplying extra input for some
 * cases. The caller must pair each caseId with a target and argument of the types that case casts
 * to, or the cast throws ClassCastException. Cases that produce a value return it directly, and
 * all others fall through to return Unit. Several cases drive screen flow around ads, resetting
 * MyApplication.isAdShowing before navigating or running a completion callback.
 */
package app.ui.callback

import ads.AdDismissCallback
import ads.AdType
import ads.cache.AdCacheEntry
import ads.loader.AdLoaderFactory
import adconfig.NativeAdConverter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.v0_2
import cache.DiskCache
import com.google.firebase.datastorage.JavaDataStorage
import com.google.gson.GsonBuilder
import com.dranevex.shortdrama.watchdrama.dramatv.MyApplication
import com.dranevex.shortdrama.watchdrama.dramatv.R
import com.dranevex.shortdrama.watchdrama.dramatv.ui.language.LanguageStartINVSB01Activity
import com.dranevex.shortdrama.watchdrama.dramatv.ui.onboard.OnboardINVSB01Activity
import com.dranevex.shortdrama.watchdrama.dramatv.ui.splash.NativeFullActivity
import com.dranevex.shortdrama.watchdrama.dramatv.ui.splash.SplashActivity
import com.dranevex.shortdrama.watchdrama.dramatv.ui.welcomeback.WelcomeBackINVSB01Activity
import util.AppUtils as AppHelper
import reflect.TypeReference as TypeRef
import kotlinx.coroutines.launch
import app.analytics.AdPlacements as AdLoggers
import app.ads.config.InterstitialAdConfig as InterstitialSetting
import adconfig.AdConfigProvider as RemoteSettings
import app.banner.MovieBannerFragment
import serial.GeneratedDescriptor
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.sync.Mutex
import text.GroupList
import viewpages.PageAction
import work.TaskHandle

/**
 * One-argument callback whose action is picked by [caseId] and works on [target].
 */
class ActionCallback(
    @JvmField val caseId: Int,
    @JvmField val target: Any?
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (caseId) {
            // The call argument is ignored; the stored function runs with no input.
            0 -> (target as () -> Any?).invoke()
            1 -> {
                val fragment = target as MovieBannerFragment
                // A null or non-Boolean argument throws here; true shows the done icon and false
                // the add icon.
                if (value as Boolean) {
                    fragment.binding.icAddMyList.setImageResource(R.drawable.ic_done_my_list_view_pages)
                } else {
                    fragment.binding.icAddMyList.setImageResource(R.drawable.ic_add_my_list_view_pages)
                }
            }
            // Releases the lock without an owner token; the secondary constructor builds this
            // case.
            2 -> (target as Mutex).unlock(null)
            3 -> return JavaDataStorage.a(target as JavaDataStorage, value as Context)
            4 -> (target as TaskHandle).finish()
            5 -> {
                val descriptor = target as GeneratedDescriptor
                val index = value as Int
                // Example: for index 0 with element name id and serial name kotlin.String this
                // returns "id: kotlin.String".
                return descriptor.elementNames[index] + ": " + descriptor.elementDescriptor(index).serialName()
            }
            6 -> {
                val activity = target as OnboardINVSB01Activity
                // Ignores repeated clicks while the next screen is being opened
                if (!activity.hasNavigated) {
                    // The flag is set before the coroutine starts and this case never clears it,
                    // so later clicks on the same activity instance are dropped.
                    activity.hasNavigated = true
                    activity.lifecycleScope.launch { activity.navigateNext() }
                }
            }
            7 -> (target as DiskCache).hasJournalErrors = true
            8 -> return (target as PageAction).invoke()
            9 -> return (target as GroupList).get(value as Int)
            10 -> {
                val activity = target as NativeFullActivity
                // The flag is cleared first for every screen key, including keys matched by none
                // of the branches, which then do nothing else.
                MyApplication.isAdShowing = false
                when (activity.screenKey) {
                    "BUNDLE_NATIVE_AFTER_INTER_HOME" -> {
                        val intent = Intent()
                        // Both home screen values go back in the result before the activity
                        // closes.
                        intent.putExtra("BUNDLE_HOME_SCREEN", activity.homeScreen)
                        intent.putExtra("BUNDLE_HOME_SCREEN_STRING", activity.homeScreenString)
                        activity.setResult(Activity.RESULT_OK, intent)
                        activity.finish()
                    }
                    "BUNDLE_NATIVE_AFTER_INTER_SPLASH" -> {
                        activity.startActivityWithExtras(LanguageStartINVSB01Activity::class.java, null)
                        // finishAffinity also finishes the activities below this one in the task,
                        // so back does not return to them.
                        activity.finishAffinity()
                    }
                    "BUNDLE_NATIVE_AFTER_INTER_INTRO" -> activity.navigateAfterAgeCheck()
                    "BUNDLE_NATIVE_FULL_INTRO" -> {
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                }
            }
            11 -> {
                val activity = target as SplashActivity
                // The argument only labels the logged event; for example, an argument of 3 logs
                // consent_error_3.
                AppHelper.logEvent(AdLoggers.DEFAULT, activity, "consent_error_$value")
                val list = RemoteSettings.getAdConfigs()
                // Ad configs are registered only when the provider returns a list; the splash
                // continues either way.
                if (list != null) {
                    AdLoaderFactory.instance.validators.add(AdCacheEntry(list))
                }
                activity.continueSplash(null)
            }
            12 -> {
                val activity = target as WelcomeBackINVSB01Activity
                val view = value as View
                // App open placements skip the interstitial path entirely.
                if (activity.adPlacement == AdType.APP_OPEN) {
                    activity.showAppOpen(view)
                } else {
                    val lifecycle = activity.lifecycle
                    val onDone = v0_2(12, activity)
                    // The flag is raised before loading and lowered on each path that ends without
                    // an ad; on the null-config and null-loader paths onDone runs while it is
                    // still true.
                    MyApplication.isAdShowing = true
                    if (AppHelper.isAdAllowed()) {
                        val json = RemoteSettings.remoteConfig().getString("inter_wcb")
                        // An empty config string or a parse failure both leave setting null and
                        // lead to the inter_wcb_null path below.
                        val setting = if (json.length > 0) {
                            try {
                                GsonBuilder().create().fromJson<InterstitialSetting>(json, TypeRef(InterstitialSetting::class.java).type)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        } else {
                            null
                        } as InterstitialSetting?
                        val config = if (setting != null) {
                            // A missing unit id gives no config.
                            NativeAdConverter.toInterstitialAd(setting)
                        } else {
                            null
                        }
                        if (config == null) {
                            AppHelper.logEvent(AdLoggers.DEFAULT, activity, "inter_wcb_null")
                            onDone.invoke()
                            MyApplication.isAdShowing = false
                        } else {
                            val logger = AdLoggers.DEFAULT
                            val ad = AdLoaderFactory.instance.createInterstitialLoader(config, lifecycle, logger)
                            if (ad == null) {
                                AppHelper.logEvent(logger, activity, "inter_wcb_pro_null")
                                onDone.invoke()
                                MyApplication.isAdShowing = false
                            } else {
                                // On this path onDone is not called here; it is handed to the
                                // listener together with the activity.
                                ad.listener = AdDismissCallback(27, activity, onDone)
                                ad.load(activity)
                            }
                        }
                    } else {
                        // With ads not allowed the flag is cleared before onDone runs, the reverse
                        // of the failure paths above.
                        MyApplication.isAdShowing = false
                        onDone.invoke()
                    }
                }
            }
            // A collection that contains itself would recurse without end when printed, so the
            // container prints as a label; a null element prints as "null".
            13 -> return if (value === target) "(this Collection)" else value.toString()
            else -> {
                val entry = value as Map.Entry<*, *>
                val builder = StringBuilder()
                val key = entry.key
                // Example: an entry whose key is the map itself and whose value is 5 becomes
                // "(this Map)=5".
                val keyPart = builder.append(if (key === target) "(this Map)" else key.toString()).append('=')
                val entryValue = entry.value
                return keyPart.append(if (entryValue !== target) entryValue.toString() else "(this Map)").toString()
            }
        }
        // Reached by every case that does not return its own value.
        return Unit
    }

    /**
     * The waiter is not stored; only the lock is kept, as the target for case 2.
     */
    constructor(lock: Mutex?, waiter: CancellableContinuation<Unit>?) : this(2, lock)
}

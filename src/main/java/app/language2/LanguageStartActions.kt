/*
 * Handles the first-launch language picker's callbacks, chosen by actionId: list updates for the
 * adapter, a region name that decides whether saving waits on a loading dialog, the save click
 * that stores the choice and opens onboarding, and picker events that drive ad loading. Picker
 * events are first applied to pickerViewModel. After that, three one-shot flags on the activity
 * let each ad step run at most once per activity instance. A DropEvent preloads a controller into
 * the shared NativeAdManager, and a later LanguageItem event shows it in the drop-down container,
 * or builds a fresh loader when no usable controller is stored.
 */
package app.language2

import adconfig.AdConfigProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.edit
import app.analytics.AdPlacements
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.dranevex.shortdrama.watchdrama.dramatv.ui.language.LanguageStartINVSB01Activity
import com.dranevex.shortdrama.watchdrama.dramatv.ui.onboard.OnboardINVSB01Activity
import languagelist.DropEvent
import languagelist.LanguageEvent
import languagelist.LanguageItem
import ads.NativeAdListener as AdCallback
import ads.NativeAdManager
import util.AppUtils
import util.readonly.AdLoaderFactoryHolder

/**
 * The value is cast per actionId without checks, so wiring an id to a callback with a different
 * payload fails with ClassCastException at call time.
 */
class LanguageStartActions(val activity: LanguageStartINVSB01Activity, val actionId:Int) : (Any?) -> Any? {
    override fun invoke(value: Any?):Any? {
        when (actionId) {
            0 -> {
                val languages =
                    value as List<LanguageEvent>
                activity.adapter.submitList(languages)
                return Unit
            }
            1 -> {
                // Hiding ivDone and choosing between the dialog and navigateNext() happen only for
                // a non-blank region name. The analytics event further down still fires for a
                // blank one.
                val regionName = value as String
                val languageCode = activity.pickerViewModel.findFirstOption()?.code
                if (regionName.isNotBlank()) {
                    activity.binding.ivDone.visibility = View.INVISIBLE
                    val config = activity.pickerViewModel.languageConfig
                    // A loading dialog is shown first only when the ad gate is enabled with a positive limit
                    val adGate = config?.adGate()
                    // isEnabled is compared to true, so a null counts as off, and a null maxShows
                    // becomes 0. For example, enabled with maxShows 2 shows the dialog, while
                    // enabled with maxShows null goes straight to navigateNext().
                    val showsAdGate = adGate != null && adGate.isEnabled == true && (adGate.maxShows ?: 0) > 0
                    if (showsAdGate) {
                        // This avoids calling show() on a dialog that is already visible. The
                        // dismiss listener is attached either way and replaces any listener set
                        // before.
                        if (!activity.loadingDialog.isShowing) {
                            activity.loadingDialog.show()
                        }
                        activity.loadingDialog.setOnDismissListener(DialogDismissListener(activity, 0))
                    } else {
                        activity.showNextButtonDelayed()
                    }
                }
                // Logged whenever a first option exists, whatever the region name. A code of "fr"
                // gives the event name select_lang_fr.
                languageCode?.let {
                    val eventName = "select_lang_$it"
                    AppUtils.logEvent(AdPlacements.tracker, activity, eventName)
                }
                return Unit
            }
            2 -> {
                val view = value as View
                val bundle = Bundle()
                // Analytics failures are caught and printed, so they never stop the save and
                // navigation below.
                try {
                    Firebase.analytics.logEvent("language_fo_save_click", bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The storage rules match the settings screen: no first option falls back to "en",
                // an empty code skips the language write, and the region name is written even when
                // empty.
                val languageCode = activity.pickerViewModel.findFirstOption()?.code ?: "en"
                val regionName = activity.pickerViewModel.getSelectedLabel() ?: ""
                if (languageCode.isNotEmpty()) {
                    val prefs = activity.getSharedPreferences("data", Context.MODE_PRIVATE)
                    prefs.edit { putString("KEY_LANGUAGE", languageCode) }
                }
                val prefs = activity.getSharedPreferences("data", Context.MODE_PRIVATE)
                prefs.edit { putString("KEY_REGION_NAME", regionName) }
                // Started without intent flags, so onboarding opens on top of the current task and
                // finish() then removes the picker behind it.
                activity.startActivity(Intent(activity, OnboardINVSB01Activity::class.java))
                activity.finish()
                return Unit
            }
            else -> {
                val event = value as LanguageEvent
                // Applied before any ad logic, so the flag checks and isFilterOn() below
                // read the view model as it stands after this event.
                activity.pickerViewModel.onModelChanged(event)

                // Any event that is not a LanguageItem triggers the child ad once. The flag is set
                // even when the model or controller turns out null, so a failed attempt is not
                // retried on later events.
                if (event !is LanguageItem) {
                    if (!activity.hasLoadedChildAd) {
                        val nativeManager = NativeAdManager.getInstance()
                        // The manager's language-child controller is reused when one exists and
                        // languageChildLoaded is false, and it is moved into this screen's child
                        // container before show().
                        if (nativeManager.languageChildAd != null && !nativeManager.languageChildLoaded) {
                            nativeManager.languageChildAd?.apply { container = activity.binding.frAdChildContainer }
                            nativeManager.languageChildAd?.show(activity)
                        } else {
                            // Otherwise a new reward loader is built, bound to this activity's
                            // lifecycle. isFilterOn() picks the L1 model when true and the
                            // L2 model when false, and each missing model or controller is logged
                            // under its own event name.
                            if (activity.pickerViewModel.isFilterOn()) {
                                val lifecycle = activity.lifecycle
                                val container = activity.binding.frAdChildContainer
                                val model = AdConfigProvider.getRewardLanguageChildL1Model()
                                if (model == null) {
                                    AppUtils.logEvent(AdPlacements.tracker, activity, "na_lang_child_l1_null")
                                } else {
                                    val controller = AdLoaderFactoryHolder.get()
                                        .createRewardLoader(
                                            owner = lifecycle,
                                            model = model,
                                            tracker = AdPlacements.tracker
                                        )
                                    if (controller == null) {
                                        AppUtils.logEvent(AdPlacements.tracker, activity, "na_lang_child_l1_pro_null")
                                    } else {
                                        controller.container = container
                                        controller.loadAndShow(activity)
                                    }
                                }
                            } else {
                                val lifecycle = activity.lifecycle
                                val container = activity.binding.frAdChildContainer
                                val model = AdConfigProvider.getRewardLanguageChildL2Model()
                                if (model == null) {
                                    AppUtils.logEvent(AdPlacements.tracker, activity, "na_lang_child_l2_null")
                                } else {
                                    val controller = AdLoaderFactoryHolder.get()
                                        .createRewardLoader(
                                            owner = lifecycle,
                                            model = model,
                                            tracker = AdPlacements.tracker
                                        )
                                    if (controller == null) {
                                        AppUtils.logEvent(AdPlacements.tracker, activity, "na_lang_child_l2_pro_null")
                                    } else {
                                        controller.container = container
                                        controller.loadAndShow(activity)
                                    }
                                }
                            }
                        }
                        activity.hasLoadedChildAd = true
                    }
                }
                // On the first DropEvent a drop controller is loaded but not shown, so it can be
                // placed in a container when a LanguageItem event arrives later.
                if (event is DropEvent && !activity.hasLoadedPreDropAd) {
                    if (activity.pickerViewModel.isFilterOn()) {
                        val nativeAdManager = NativeAdManager.getInstance()
                        // Looking up the model, creating the controller and assigning
                        // dropController all happen while holding the manager's monitor. Other
                        // blocks that lock the same instance therefore run before or after this
                        // step, never in the middle of it.
                        synchronized(nativeAdManager) {
                            val model = AdConfigProvider.getRewardLanguageDropL1Model()
                            if (model == null) {
                                AppUtils.logEvent(AdPlacements.tracker, activity, "pre_na_lang_drop_l1_null")
                            } else {
                                val dropController = AdLoaderFactoryHolder.get()
                                    .createRewardLoader(
                                        owner = nativeAdManager.lifecycle,
                                        model = model,
                                        tracker = AdPlacements.tracker
                                    )
                                if (dropController == null) {
                                    AppUtils.logEvent(AdPlacements.tracker, activity, "pre_pro_na_lang_drop_l1_null")
                                } else {
                                    // The last AdCallback argument is 1 on this L1 path and 2 on
                                    // the L2 path below.
                                    dropController.listener = AdCallback(nativeAdManager, activity, 1)
                                    dropController.load(activity)
                                    nativeAdManager.dropController = dropController
                                }
                            }
                        }
                    } else {
                        val nativeAdManager = NativeAdManager.getInstance()
                        synchronized(nativeAdManager) {
                            val model = AdConfigProvider.getRewardLanguageDropL2Model()
                            if (model == null) {
                                AppUtils.logEvent(AdPlacements.tracker, activity, "pre_na_lang_drop_l2_null")
                            } else {
                                val dropController = AdLoaderFactoryHolder.get()
                                    .createRewardLoader(
                                        owner = nativeAdManager.lifecycle,
                                        model = model,
                                        tracker = AdPlacements.tracker
                                    )
                                if (dropController == null) {
                                    AppUtils.logEvent(AdPlacements.tracker, activity, "pre_pro_na_lang_drop_l2_null")
                                } else {
                                    dropController.listener = AdCallback(nativeAdManager, activity, 2)
                                    dropController.load(activity)
                                    nativeAdManager.dropController = dropController
                                }
                            }
                        }
                    }
                    // Set after either branch, including when nothing was stored, so the preload
                    // is tried only once.
                    activity.hasLoadedPreDropAd = true
                }
                // Runs on the first LanguageItem event only. If no drop controller was stored
                // earlier, the fallback below is used.
                if (event is LanguageItem && !activity.hasLoadedDropAd) {
                    val nativeManager = NativeAdManager.getInstance()
                    // The stored controller is shown in frAdDropDownContainer only when it exists
                    // and isDropLoaded is false.
                    if (nativeManager.dropController != null && !nativeManager.isDropLoaded) {
                        nativeManager.dropController?.apply { container = activity.binding.frAdDropDownContainer }
                        nativeManager.dropController?.show(activity)
                    } else {
                        // The fallback builds a loader on this activity's lifecycle from the drop
                        // model, with L1 or L2 chosen by isFilterOn() as for the child ad.
                        if (activity.pickerViewModel.isFilterOn()) {
                            val lifecycle = activity.lifecycle
                            val container = activity.binding.frAdDropDownContainer
                            val model = AdConfigProvider.getRewardLanguageDropL1Model()
                            if (model == null) {
                                AppUtils.logEvent(AdPlacements.tracker, activity, "na_lang_drop_l1_null")
                            } else {
                                val controller = AdLoaderFactoryHolder.get()
                                    .createRewardLoader(
                                        owner = lifecycle,
                                        model = model,
                                        tracker = AdPlacements.tracker
                                    )
                                if (controller == null) {
                                    AppUtils.logEvent(AdPlacements.tracker, activity, "na_lang_drop_l1_pro_null")
                                } else {
                                    controller.container = container
                                    controller.loadAndShow(activity)
                                }
                            }
                        } else {
                            val lifecycle = activity.lifecycle
                            val container = activity.binding.frAdDropDownContainer
                            val model = AdConfigProvider.getRewardLanguageDropL2Model()
                            if (model == null) {
                                AppUtils.logEvent(AdPlacements.tracker, activity, "na_lang_drop_l2_null")
                            } else {
                                val controller = AdLoaderFactoryHolder.get()
                                    .createRewardLoader(
                                        owner = lifecycle,
                                        model = model,
                                        tracker = AdPlacements.tracker
                                    )
                                if (controller == null) {
                                    AppUtils.logEvent(AdPlacements.tracker, activity, "na_lang_drop_l2_pro_null")
                                } else {
                                    controller.container = container
                                    controller.loadAndShow(activity)
                                }
                            }
                        }
                    }
                    // Set whatever the outcome, so a failed show is not retried on later item
                    // events.
                    activity.hasLoadedDropAd = true
                }

                return Unit
            }
        }
    }
}

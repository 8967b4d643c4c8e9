/*
 * Runs the onboarding screen: a ViewPager2 with four fixed intro pages and a dots indicator, with
 * swiping disabled, and a Next button that logs the current page and leaves onboarding.
 * navigateNext opens the home screen when the "isPassedAgeCheck" preference is true and the age
 * question screen otherwise, then finishes this activity. loadAds preloads two native ads into
 * slots of the shared NativePreloadManager singleton, then shows the first intro ad in
 * frAdContainer1, either from the preloaded introAd or by loading a new one. onDestroy destroys
 * that preloaded introAd and clears its slot in the shared manager.
 */
package com.dranevex.shortdrama.watchdrama.dramatv.ui.onboard

import app.ads.config.NativeAdConfig
import util.readonly.AdLoaderFactoryHolder.getAdLoaderFactory as getNativeAdManager
import app.analytics.AdPlacements as AdTrackers
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.c1
import androidx.viewpager2.widget.ViewPager2
import base.BaseActivity
import ui.components.SavedStateViewModel
import extensions.setOnSafeClickListener
import com.bumptech.glide.d_2
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.gson.GsonBuilder
import com.dranevex.shortdrama.watchdrama.dramatv.R
import com.dranevex.shortdrama.watchdrama.dramatv.ui.agequestion.AgeQuestionINVSB01Activity
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.HomeDramaINVSB01Activity
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import databinding.ActivityOnboardInvSb1Binding
import transport.MultiCallback as ResultHandler
import indicatorcallbacks.IndicatorRefresh
import indicatorobserver.AdapterChangeObserver
import indicatorpager.PagerWrapper
import intro.IntroPagerAdapter
import intromodel.IntroItem
import reflect.TypeReference as JsonTypeRef
import layoutbinding.LayoutBinding
import ads.NativeAdManager as NativePreloadManager
import nativepreload.PreloadListener
import adconfig.NativeAdConverter
import adconfig.AdConfigProvider as RemoteConfigHelper
import analytics.track as trackEvent
import java.util.ArrayList

class OnboardINVSB01Activity : BaseActivity() {

    /**
     * Set in initView to the same adapter that is attached to vpIntro.
     */
    var introAdapter: IntroPagerAdapter? = null
    var hasShownAd = false
    var hasNavigated = false
    /** Set while a screen opened for a result is awaited; the result handler clears it. */
    var isAwaitingResult = false
    companion object {
        const val DEFAULT_PAGE_INDEX = 0
    }
    /**
     * Tag for the verbose log written when initView runs.
     */
    val logTag = "IntroActivityTag"

    /**
     * Filled with the four intro pages in initView; the adapter is built from it there.
     */
    val introPages = ArrayList<IntroItem>()

    /**
     * Registered during construction, as AndroidX requires before the activity starts; the result
     * handler is given this activity.
     */
    val resultLauncher = registerForActivityResult(c1(2), ResultHandler(4, this))

    /**
     * missingId is set to each id before its lookup, so the exception names the first view that
     * was not found; layout_indicator is only checked for presence and is not kept in the binding.
     */
    override fun inflateBinding(): LayoutBinding {
        val view = layoutInflater.inflate(R.layout.activity_onboard_inv_sb_1, null, false)
        var missingId = R.id.frAdContainer1
        val frAdContainer1 = d_2.i(R.id.frAdContainer1, view) as FrameLayout?
        if (frAdContainer1 != null) {
            missingId = R.id.frAdContainer4
            val frAdContainer4 = d_2.i(R.id.frAdContainer4, view) as FrameLayout?
            if (frAdContainer4 != null) {
                missingId = R.id.groupContainer
                val groupContainer = d_2.i(R.id.groupContainer, view) as FrameLayout?
                if (groupContainer != null) {
                    missingId = R.id.indicator
                    val indicator = d_2.i(R.id.indicator, view) as DotsIndicator?
                    if (indicator != null) {
                        missingId = R.id.layout_indicator
                        if ((d_2.i(R.id.layout_indicator, view) as ConstraintLayout?) != null) {
                            // The cast fails with a ClassCastException if the layout root is not a
                            // ConstraintLayout.
                            val root = view as ConstraintLayout
                            missingId = R.id.tv_next
                            val tvNext = d_2.i(R.id.tv_next, view) as TextView?
                            if (tvNext != null) {
                                missingId = R.id.vpIntro
                                val vpIntro = d_2.i(R.id.vpIntro, view) as ViewPager2?
                                if (vpIntro != null) {
                                    return ActivityOnboardInvSb1Binding(
                                        root, frAdContainer1, frAdContainer4, groupContainer, indicator, tvNext, vpIntro
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // Reached only when one of the lookups returned null.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initView() {
        // Each page pairs an image with its title and description strings; pages appear in the
        // order they are added, intro1 first.
        Log.v(logTag, "function initView IntroActivity")

        // Thêm dữ liệu intro vào danh sách
        introPages.add(IntroItem(
            R.drawable.image_intro1,
            getString(R.string.title_intro_1),
            getString(R.string.description_intro_1)
        ))
        introPages.add(IntroItem(
            R.drawable.image_intro2,
            getString(R.string.title_intro_2),
            getString(R.string.description_intro_2)
        ))
        introPages.add(IntroItem(
            R.drawable.image_intro3,
            getString(R.string.title_intro_3),
            getString(R.string.description_intro_3)
        ))
        introPages.add(IntroItem(
            R.drawable.image_intro4,
            getString(R.string.title_intro_4),
            getString(R.string.description_intro_4)
        ))

        // Gắn Adapter cho ViewPager2
        val pagesAdapter = IntroPagerAdapter(this, introPages)
        // Stored in the field before it is attached to vpIntro, so code that holds this activity
        // can reach the adapter.
        introAdapter = pagesAdapter
        pagesAdapter.items?.addAll(introPages)
        (binding as ActivityOnboardInvSb1Binding).vpIntro.adapter = introAdapter

        // Gắn ViewPager2 với DotsIndicator
        val dotsIndicator = (binding as ActivityOnboardInvSb1Binding).indicator
        val viewPager = (binding as ActivityOnboardInvSb1Binding).vpIntro
        // The adapter was set just above, so this throw fires only if that assignment left the
        // pager with no adapter.
        val pagerAdapter = viewPager.adapter
            ?: throw IllegalStateException("Please set an adapter to the view pager (1 or 2) or the recycler before initializing the dots indicator")
        val refreshAction = IndicatorRefresh(7, dotsIndicator)
        // Registered on the adapter so that later data changes reach the indicator through
        // refreshAction; refreshDots then draws the dots for the current page count.
        pagerAdapter.registerAdapterDataObserver(AdapterChangeObserver(0, refreshAction))
        // The indicator reads the pager through this wrapper.
        dotsIndicator.pager = PagerWrapper(viewPager, 6)
        dotsIndicator.refreshDots()

        // Tắt hiệu ứng Sense của ViewPager
        (binding as ActivityOnboardInvSb1Binding).vpIntro.getChildAt(0).apply {
            // ViewPager2's first child is its internal RecyclerView, so this turns off the
            // overscroll edge effect at the first and last pages.
            overScrollMode = View.OVER_SCROLL_NEVER
        }

        // Tắt tính năng vuốt của ViewPager2
        (binding as ActivityOnboardInvSb1Binding).vpIntro.isUserInputEnabled = false
        (binding as ActivityOnboardInvSb1Binding).vpIntro.currentItem = DEFAULT_PAGE_INDEX

        // Đăng ký lắng nghe thay đổi trang
        val introPager = (binding as ActivityOnboardInvSb1Binding).vpIntro
        val pageCallback = androidx.viewpager2.widget.b_2(1, this)
        // Page changes, including the programmatic ones, are reported to a callback built with
        // this activity.
        introPager.registerOnPageChangeCallback(pageCallback)

        // Xử lý sự kiện click cho nút Next
        (binding as ActivityOnboardInvSb1Binding).tvNext.setOnSafeClickListener {
            // Next always leaves onboarding through navigateNext, whatever page is showing.
            navigateNext()
        }
    }

    /**
     * Ad cleanup runs before super.onDestroy. Destroying and nulling introAd means a later loadAds
     * finds no preloaded ad and loads a new one, and isIntro1Used is reset to false.
     */
    override fun onDestroy() {
        val preloader = NativePreloadManager.getInstance()
        preloader.introAd?.destroy()
        preloader.introAd = null
        preloader.isIntro1Used = false
        super.onDestroy()
    }

    override fun createViewModelConfig(): SavedStateViewModel {
        return SavedStateViewModel()
    }

    fun navigateNext() {
        // Converts the index to a one-based page number: index 0 becomes 1 and index 3 becomes 4.
        // It is passed with "onboarding" and "_start_click" to build the event name.
        val currentPage = (binding as ActivityOnboardInvSb1Binding).vpIntro.currentItem + 1
        val eventName = android.support.v4.media.session.a_2.f(currentPage, "onboarding", "_start_click")
        val bundle = Bundle()

        try {
            // Logged with an empty bundle; an analytics failure is printed and navigation goes on.
            Firebase.analytics.logEvent(eventName, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val sharedPreferences = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        // A missing key reads as false, so a first launch goes to the age question.
        val showAge = sharedPreferences.getBoolean("isPassedAgeCheck", false)
        if (showAge){
            startActivity(Intent(this, HomeDramaINVSB01Activity::class.java))
        }else{
            startActivity(Intent(this, AgeQuestionINVSB01Activity::class.java))
        }

        // Finishing removes onboarding from the back stack, so Back on the next screen does not
        // return here.
        finish()
    }

    /**
     * Each of the two preload blocks locks the shared singleton and starts a load only when its
     * slot is still null, so calling loadAds again while a preloaded ad is held does not start a
     * second load of that ad.
     */
    override fun loadAds(){
        val nativeInterFull = NativePreloadManager.getInstance()
        synchronized(nativeInterFull) {
            if (nativeInterFull.fullIntroAd == null) {
                // Remote config JSON for the full intro native ad; an empty string and a parse
                // error both give a null config.
                val json = RemoteConfigHelper.getInstance().getString("native_intro_full")
                val config: NativeAdConfig? = if (json.length > 0) {
                    try {
                        GsonBuilder().create().fromJson<NativeAdConfig>(json, JsonTypeRef<NativeAdConfig>(NativeAdConfig::class.java).type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else {
                    null
                }
                // A null config or a null converted unit logs pre_na_intro_full_null and skips
                // this preload.
                val unit = if (config != null) NativeAdConverter.toNativeAd(config) else null
                if (unit == null) {
                    trackEvent(AdTrackers.DEFAULT, this, "pre_na_intro_full_null")
                } else {
                    val manager = getNativeAdManager()
                    // The loader uses the preload manager's lifecycle, not this activity's, so its
                    // lifetime follows that manager rather than this screen.
                    val preloadLifecycle = nativeInterFull.lifecycle
                    val tracker = AdTrackers.DEFAULT
                    val loader = manager.createRewardLoader(preloadLifecycle, unit, tracker)
                    if (loader == null) {
                        trackEvent(tracker, this, "pre_pro_na_intro_full_null")
                    } else {
                        // The listener gets the singleton, this activity and the value 1; the
                        // after-inter block below passes 0.
                        loader.listener = PreloadListener(nativeInterFull, this, 1)
                        loader.load(this)
                        // The slot is filled right after the load starts, so on later calls the
                        // null check above skips this block.
                        nativeInterFull.fullIntroAd = loader
                        // Logs the slot's loaded flag just after the load was requested.
                        Log.e("tag111", "status inter full " + nativeInterFull.fullIntroLoaded)
                    }
                }
            }
        }

        val nativeAfterInv = NativePreloadManager.getInstance()
        synchronized(nativeAfterInv) {
            // Follows the pattern of the block above, using the native_after_inter_intro config,
            // the afterInterIntroAd slot and its own tracking event names.
            if (nativeAfterInv.afterInterIntroAd == null) {
                val json = RemoteConfigHelper.getInstance().getString("native_after_inter_intro")
                val config: NativeAdConfig? = if (json.length > 0) {
                    try {
                        GsonBuilder().create().fromJson<NativeAdConfig>(json, JsonTypeRef<NativeAdConfig>(NativeAdConfig::class.java).type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else {
                    null
                }
                val unit = if (config != null) NativeAdConverter.toNativeAd(config) else null
                if (unit == null) {
                    trackEvent(AdTrackers.DEFAULT, this, "pre_na_after_into_null")
                } else {
                    val manager = getNativeAdManager()
                    val preloadLifecycle = nativeAfterInv.lifecycle
                    val tracker = AdTrackers.DEFAULT
                    val loader = manager.createRewardLoader(preloadLifecycle, unit, tracker)
                    if (loader == null) {
                        trackEvent(tracker, this, "pre_pro_na_after_intro_null")
                    } else {
                        loader.listener = PreloadListener(nativeAfterInv, this, 0)
                        loader.load(this)
                        nativeAfterInv.afterInterIntroAd = loader
                        Log.e("tag111", "status native inter intro " + nativeAfterInv.afterInterIntroLoaded)
                    }
                }
            }
        }

        val nativePriority = NativePreloadManager.getInstance()
        // The preloaded intro ad is used only when it exists and isIntro1Used is false.
        val isShowPriority = nativePriority.introAd != null && !nativePriority.isIntro1Used
        if (isShowPriority) {
            // The preloaded ad is drawn into frAdContainer1, and the show is tracked.
            nativePriority.introAd?.container = (binding as ActivityOnboardInvSb1Binding).frAdContainer1
            nativePriority.introAd?.show(this@OnboardINVSB01Activity)
            trackEvent(AdTrackers.DEFAULT, this@OnboardINVSB01Activity, "preload_na_intro1_showed")
        } else {
            val track = AdTrackers.DEFAULT
            // Fallback path: this event is tracked before the load, so it counts every attempt,
            // including the ones that stop early below.
            trackEvent(track, this@OnboardINVSB01Activity, "na_intro1_load_and_show")

            val container = (binding as ActivityOnboardInvSb1Binding).frAdContainer1
            val nativeUnit = RemoteConfigHelper.getIntroNativeUnit()
            // A missing unit and a missing controller each log their own event and end loadAds
            // without showing an ad.
            if (nativeUnit == null) {
                trackEvent(track, this@OnboardINVSB01Activity, "na_intro1_l2_null")
                return
            }
            // Unlike the preloads, this controller is bound to this activity's lifecycle.
            val controller = getNativeAdManager().createRewardLoader(lifecycle, nativeUnit, track)
            if (controller == null) {
                trackEvent(track, this@OnboardINVSB01Activity, "na_intro1_l2_pro_null")
                return
            }
            controller.container = container
            // The container is set before loadAndShow so the loaded ad has a view to render into.
            controller.loadAndShow(this@OnboardINVSB01Activity)
        }
    }

}

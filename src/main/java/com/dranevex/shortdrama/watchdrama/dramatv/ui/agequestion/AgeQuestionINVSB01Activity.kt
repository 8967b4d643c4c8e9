/*
 * Shows an age question screen once: on the first launch it wires the two age options and the
 * confirm and set-up-again buttons to AgeQuestionClickListener instances and loads a native ad
 * described by a remote JSON string, and on later launches it goes straight to
 * HomeDramaINVSB01Activity. A preference flag, QUESTION_INTRO, is read and then set in initViews,
 * and that is what limits the screen to one showing. olderThan12Selected holds the current choice,
 * and refreshOptionStyle repaints both options from it. Every view access casts binding to
 * AgeQuestionBinding, so createViewBinding must have produced that type.
 */
package com.dranevex.shortdrama.watchdrama.dramatv.ui.agequestion

import adconfig.AdConfigProvider
import adconfig.NativeAdConverter
import util.readonly.AdLoaderFactoryHolder
import app.ads.config.NativeAdConfig
import agequestionevents.AgeQuestionClickListener
import util.AppUtils as EventLogger
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.edit
import androidx.viewbinding.ViewBinding
import base.BaseActivity
import base.BaseViewModel
import com.bumptech.glide.d_2
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.dranevex.shortdrama.watchdrama.dramatv.R
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.HomeDramaINVSB01Activity
import databinding.AgeQuestionBinding
import app.analytics.AdPlacements as AdTrackerProvider
import extensions.setOnSafeClickListener as bindClick

class AgeQuestionINVSB01Activity : BaseActivity() {
    companion object {
        const val defaultFlag = 0
    }

    /**
     * The current age choice, starting as true; refreshOptionStyle marks the older-than-12 option
     * selected while it is true and the other option otherwise.
     */
    var olderThan12Selected = true

    /**
     * Switches to dark status-bar icons over a white status bar; any exception is printed and
     * ignored so the screen still opens.
     */
    override fun setupWindow() {
        try {
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor = Color.WHITE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each of the four controls gets its own AgeQuestionClickListener, built with this activity
     * and a distinct index from 0 to 3, in the order older-than-12, under-12, confirm, set up
     * again.
     */
    override fun bindEvents() {
        (binding as AgeQuestionBinding).ctlOlderThan12.bindClick(AgeQuestionClickListener(this, 0))
        (binding as AgeQuestionBinding).ctlUnThan12.bindClick(AgeQuestionClickListener(this, 1))
        (binding as AgeQuestionBinding).tvConfirm.bindClick(AgeQuestionClickListener(this, 2))
        (binding as AgeQuestionBinding).tvSetUpAgain.bindClick(AgeQuestionClickListener(this, 3))
    }

    // Looks up every required view by id; the id of the first missing one is reported.
    override fun createViewBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_age_questions_inv_sb_1, null, false)
        // missingId is set to each id just before that id is looked up, so when a lookup returns
        // null and the chain falls through, it names that view; for example, if tvConfirm is
        // absent, missingId is still R.id.tvConfirm when the exception is thrown.
        var missingId = R.id.ctlOlderThan12
        val ctlOlderThan12 = d_2.i(R.id.ctlOlderThan12, view) as ConstraintLayout?
        if (ctlOlderThan12 != null) {
            missingId = R.id.ctlQuestion
            val ctlQuestion = d_2.i(R.id.ctlQuestion, view) as ConstraintLayout?
            if (ctlQuestion != null) {
                missingId = R.id.ctlRestQuestion
                val ctlRestQuestion = d_2.i(R.id.ctlRestQuestion, view) as ConstraintLayout?
                if (ctlRestQuestion != null) {
                    missingId = R.id.ctlUnThan12
                    val ctlUnThan12 = d_2.i(R.id.ctlUnThan12, view) as ConstraintLayout?
                    if (ctlUnThan12 != null) {
                        missingId = R.id.frAdContainerNative
                        val frAdContainerNative = d_2.i(R.id.frAdContainerNative, view) as FrameLayout?
                        if (frAdContainerNative != null) {
                            missingId = R.id.icImage
                            // icImage, tvHeader, tvOlderThan12, tvTitleContentRest, tvTitleMovie,
                            // tvTitleRest and tvUnThan12 are only checked for presence; none of
                            // them is passed to AgeQuestionBinding.
                            if (d_2.i(R.id.icImage, view) as AppCompatImageView? != null) {
                                missingId = R.id.icSelectOlderThan12
                                val icSelectOlderThan12 = d_2.i(R.id.icSelectOlderThan12, view) as AppCompatImageView?
                                if (icSelectOlderThan12 != null) {
                                    missingId = R.id.icSelectUnThan12
                                    val icSelectUnThan12 = d_2.i(R.id.icSelectUnThan12, view) as AppCompatImageView?
                                    if (icSelectUnThan12 != null) {
                                        // The inflated layout's root must itself be a
                                        // ConstraintLayout, otherwise this cast throws
                                        // ClassCastException rather than the missing-view error.
                                        val root = view as ConstraintLayout
                                        missingId = R.id.tvConfirm
                                        val tvConfirm = d_2.i(R.id.tvConfirm, view) as TextView?
                                        if (tvConfirm != null) {
                                            missingId = R.id.tvHeader
                                            if (d_2.i(R.id.tvHeader, view) as TextView? != null) {
                                                missingId = R.id.tvOlderThan12
                                                if (d_2.i(R.id.tvOlderThan12, view) as TextView? != null) {
                                                    missingId = R.id.tvSetUpAgain
                                                    val tvSetUpAgain = d_2.i(R.id.tvSetUpAgain, view) as TextView?
                                                    if (tvSetUpAgain != null) {
                                                        missingId = R.id.tvTitleContentRest
                                                        if (d_2.i(R.id.tvTitleContentRest, view) as TextView? != null) {
                                                            missingId = R.id.tvTitleMovie
                                                            if (d_2.i(R.id.tvTitleMovie, view) as TextView? != null) {
                                                                missingId = R.id.tvTitleRest
                                                                if (d_2.i(R.id.tvTitleRest, view) as TextView? != null) {
                                                                    missingId = R.id.tvUnThan12
                                                                    if (d_2.i(R.id.tvUnThan12, view) as TextView? != null) {
                                                                        // This is reached only when all sixteen lookups
                                                                        // succeed; the binding holds the root plus the nine
                                                                        // views the activity uses.
                                                                        return AgeQuestionBinding(
                                                                            root, ctlOlderThan12, ctlQuestion,
                                                                            ctlRestQuestion, ctlUnThan12,
                                                                            frAdContainerNative, icSelectOlderThan12,
                                                                            icSelectUnThan12, tvConfirm, tvSetUpAgain
                                                                        )
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The id is turned into its package:id/name form only to make the exception message
        // readable.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun loadAds() {
        val frAdContainerNative = (binding as AgeQuestionBinding).frAdContainerNative
        // The native-ad settings come from AdConfigProvider as a JSON string under the key
        // naitve_age, used as it stands.
        val json = AdConfigProvider.getInstance().getString("naitve_age")
        // An empty string and a Gson parse failure both leave config null, and that leads to the
        // na_age_null event below.
        val config = if (json.length > 0) {
            try {
                GsonBuilder().create().fromJson(json, TypeToken.get(NativeAdConfig::class.java))
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }
        // A null result from NativeAdConverter.toNativeAd is handled the same way as a missing
        // config.
        val nativeAdModel = if (config != null) NativeAdConverter.toNativeAd(config) else null
        if (nativeAdModel != null) {
            val tracker = AdTrackerProvider.tracker
            // createNativeAd: the controller with its load started, so show() renders the ad once it arrives.
            val controller = AdLoaderFactoryHolder.getAdLoaderFactory()
                .createRewardLoader(lifecycle, nativeAdModel, tracker)?.apply { load(this@AgeQuestionINVSB01Activity) }
            // Two separate events tell the failures apart: na_age_pro_null when the factory
            // returns no controller, and na_age_null when there was no usable ad config.
            if (controller == null) {
                EventLogger.logEvent(tracker, this, "na_age_pro_null")
            } else {
                // The container is assigned before show, because show receives only the activity
                // and not the frame to render into.
                controller.container = frAdContainerNative
                controller.show(this)
            }
        } else {
            EventLogger.logEvent(AdTrackerProvider.tracker, this, "na_age_null")
        }
    }

    override fun initViews() {
        // The flag is read before it is written below. On the first visit it is false and this
        // screen stays; on every later visit it is true, so the user is sent to
        // HomeDramaINVSB01Activity and this activity finishes.
        if (getSharedPreferences("V294_Short_Drama_SharePreference", MODE_PRIVATE).getBoolean("QUESTION_INTRO", false)) {
            startActivity(Intent(this, HomeDramaINVSB01Activity::class.java))
            finish()
        }
        // Setting QUESTION_INTRO here on the first visit is what skips the screen next time;
        // finish() above does not leave this method, so the same write also runs on later visits.
        val sharePreference = getSharedPreferences("V294_Short_Drama_SharePreference", MODE_PRIVATE)
        sharePreference.edit {
            putBoolean("QUESTION_INTRO", true)
        }
    }

    /**
     * A plain BaseViewModel is returned; this screen keeps its state in olderThan12Selected, not
     * in a view model.
     */
    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    /**
     * Swaps the on/off border and the select/unselect icon between the two options based on
     * olderThan12Selected; it only changes drawables, so olderThan12Selected must be updated
     * before this is called.
     */
    fun refreshOptionStyle() {
        if (olderThan12Selected) {
            (binding as AgeQuestionBinding).ctlOlderThan12.setBackgroundResource(R.drawable.bg_border_4_question_on)
            (binding as AgeQuestionBinding).icSelectOlderThan12.setImageResource(R.drawable.ic_question_select)
            (binding as AgeQuestionBinding).ctlUnThan12.setBackgroundResource(R.drawable.bg_border_4_question_off)
            (binding as AgeQuestionBinding).icSelectUnThan12.setImageResource(R.drawable.ic_question_unselect)
        } else {
            (binding as AgeQuestionBinding).ctlOlderThan12.setBackgroundResource(R.drawable.bg_border_4_question_off)
            (binding as AgeQuestionBinding).icSelectOlderThan12.setImageResource(R.drawable.ic_question_unselect)
            (binding as AgeQuestionBinding).ctlUnThan12.setBackgroundResource(R.drawable.bg_border_4_question_on)
            (binding as AgeQuestionBinding).icSelectUnThan12.setImageResource(R.drawable.ic_question_select)
        }
    }
}

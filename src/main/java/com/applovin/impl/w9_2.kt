package com.applovin.impl

import android.app.Activity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.qs
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/**
 * Kind 9: hands a loaded native ad to the function in c. Kinds 10 and 16: the in-app review was
 * requested for the activity in a; a granted one is kept in the box b and launched through the
 * review manager c.
 */
class w9_2(val a: Any?, val b: Any?, val c: Any?, val kind: Int) : NativeAd.OnNativeAdLoadedListener,
    OnCompleteListener<ReviewInfo> {
    @Suppress("UNCHECKED_CAST")
    override fun onNativeAdLoaded(ad: NativeAd) {
        (c as (qs) -> Unit)(ad as qs)
    }

    override fun onComplete(task: Task<ReviewInfo>) {
        if (!task.isSuccessful) return
        val info = task.result
        (b as kotlin.jvm.internal.w_2).a = info
        (c as ReviewManager).launchReviewFlow(a as Activity, info)
    }
}

// Obfuscated names of Play In-App Review's review manager (c_2) and its service client (f_2), handed
// on to the served com.google.android.play:review ReviewManager: b() requests the review flow,
// a(activity, info) launches it.
package com.google.android.play.core.review

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task

class f_2(@JvmField val context: Context)

class c_2(client: f_2) {
    private val manager: ReviewManager = ReviewManagerFactory.create(client.context)

    fun b(): Task<ReviewInfo> = manager.requestReviewFlow()

    fun a(activity: Activity, info: ReviewInfo): Task<Void> = manager.launchReviewFlow(activity, info)
}

package com.google.firebase.remoteconfig

import ads.appopen.AppOpenAdManager
import android.app.Activity
import dialog.LoadingDialog

/** A merged Runnable; kind 2 opens the app-open manager's loading dialog on the activity. */
class e_2(val kind: Int, val target: Any, val activity: Activity) : Runnable {
    override fun run() {
        if (activity.isFinishing || activity.isDestroyed) return
        val manager = target as AppOpenAdManager
        manager.loadingDialog = LoadingDialog(activity).also { it.show() }
    }
}

package com.dranevex.shortdrama.watchdrama.dramatv

import ads.loader.AdLoaderFactory
import android.app.Application

/**
 * The application. Its companion holds the process-wide flags that the screens and ad callbacks
 * read and write.
 */
class MyApplication : Application() {
    /** The ad loader factory checks the installed version through the app's context. */
    override fun onCreate() {
        super.onCreate()
        AdLoaderFactory.instance.context = this
    }

    companion object {
        /** Set by the base screens each time one resumes. */
        @JvmField var activityResumed = false
        /** Set while the first-run language screen is open, so no app-open ad covers it. */
        @JvmField var skipAppOpenAd = false
        /** Set while the full-screen native ad screen is showing. */
        @JvmField var isNativeFullShowing = false
        @JvmField var isAdShowing = false
        @JvmField var isResumeEnabled = true
        @JvmField var f = false
    }

    /** The app's component: the one database and what is built on it. */
    val component by lazy { di.AppComponent(this) }
}

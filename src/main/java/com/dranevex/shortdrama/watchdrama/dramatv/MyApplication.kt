package com.dranevex.shortdrama.watchdrama.dramatv

import ads.loader.AdLoaderFactory
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import com.dranevex.shortdrama.watchdrama.dramatv.ui.welcomeback.WelcomeBackINVSB01Activity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper

/**
 * The application. Its companion holds the process-wide flags that the screens and ad callbacks
 * read and write.
 */
class MyApplication : Application() {
    /**
     * The ad loader factory checks the installed version through the app's context. A pull-up on a
     * refresh layout opens a spinner footer; without a footer the layout never starts a load-more.
     */
    override fun onCreate() {
        super.onCreate()
        AdLoaderFactory.instance.context = this
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> RefreshFooterWrapper(ProgressBar(context)) }
        registerActivityLifecycleCallbacks(ReturnWatcher())
    }

    /**
     * Counts the started screens. When the app comes back to the front, the welcome-back screen
     * opens, unless a screen turned that off for one return (isResumeEnabled) or an ad or the
     * first-run language screen is showing.
     */
    private class ReturnWatcher : ActivityLifecycleCallbacks {
        private var started = 0
        private var wasInBackground = false

        override fun onActivityStarted(activity: Activity) {
            if (started++ > 0 || !wasInBackground || activity is WelcomeBackINVSB01Activity) return
            if (isResumeEnabled && !skipAppOpenAd && !isAdShowing && !isNativeFullShowing) {
                activity.startActivity(Intent(activity, WelcomeBackINVSB01Activity::class.java))
            }
            isResumeEnabled = true
        }

        override fun onActivityStopped(activity: Activity) {
            if (--started == 0) wasInBackground = true
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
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
        /** Cleared when the welcome-back screen's app-open ad is over. */
        @JvmField var isWelcomeBackAdShowing = false
    }

    /** The app's component: the one database and what is built on it. */
    val component by lazy { di.AppComponent(this) }
}

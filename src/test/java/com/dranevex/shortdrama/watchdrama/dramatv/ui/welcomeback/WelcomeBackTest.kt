/*
 * Covers the welcome-back screen. Bringing an app screen back to the foreground starts it, except
 * for the one return right after a screen clears MyApplication.isResumeEnabled. When no return ad
 * shows, its continue button finishes the screen and leaves MyApplication.isAdShowing false.
 */
package com.dranevex.shortdrama.watchdrama.dramatv.ui.welcomeback

import android.view.View
import com.dranevex.shortdrama.watchdrama.dramatv.MyApplication
import com.dranevex.shortdrama.watchdrama.dramatv.R
import testutil.goOnline
import com.dranevex.shortdrama.watchdrama.dramatv.ui.setting.SettingINVSB01Activity
import testutil.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WelcomeBackTest {
    @Test
    fun returningToTheAppOpensWelcomeBackUnlessAScreenTurnedItOffOnce() {
        val controller = Robolectric.buildActivity(SettingINVSB01Activity::class.java).setup()
        val activity = controller.get()
        // Left for the store: that return shows nothing, the next one does.
        MyApplication.isResumeEnabled = false
        // A full background-to-foreground cycle; the first cycle uses up the cleared flag, so only
        // the second one starts the welcome-back screen.
        controller.pause().stop().restart().resume()
        assertNull(shadowOf(activity).nextStartedActivity)
        controller.pause().stop().restart().resume()
        assertEquals(WelcomeBackINVSB01Activity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun continueWithoutAReturnAdClosesTheScreen() {
        // Online, so that the continue tap passes the safe-click network check.
        goOnline()
        val activity = Robolectric.buildActivity(WelcomeBackINVSB01Activity::class.java).setup().get()
        tap(activity.findViewById<View>(R.id.tvContinue))
        assertTrue(activity.isFinishing)
        assertEquals(false, MyApplication.isAdShowing)
    }
}

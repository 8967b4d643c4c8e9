package app.splash

import testutil.goOnline
import com.dranevex.shortdrama.watchdrama.dramatv.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @Test
    fun splashCyclesItsTextsThenOpensTheLanguageScreen() {
        goOnline()
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(activity.loadingTexts.last(), activity.binding.tvAds.text.toString())
        assertEquals(activity.loadingTexts.size - 1, activity.textIndex)
        val next = shadowOf(activity).nextStartedActivity
        assertTrue(next.component!!.className.endsWith("LanguageStartINVSB01Activity"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun resumeStepRunsOnceOnResume() {
        val controller = Robolectric.buildActivity(SplashActivity::class.java).create()
        val activity = controller.get()
        var runs = 0
        activity.runOnResume(activity.lifecycle) { runs++ }
        controller.start().resume()
        ShadowLooper.idleMainLooper()
        controller.pause().resume()
        ShadowLooper.idleMainLooper()
        assertEquals(1, runs)
    }
}

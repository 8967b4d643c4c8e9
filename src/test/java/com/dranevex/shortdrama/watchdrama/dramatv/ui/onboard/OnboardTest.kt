package com.dranevex.shortdrama.watchdrama.dramatv.ui.onboard

import androidx.core.content.edit
import com.dranevex.shortdrama.watchdrama.dramatv.ui.agequestion.AgeQuestionINVSB01Activity
import com.dranevex.shortdrama.watchdrama.dramatv.ui.goOnline
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.HomeDramaINVSB01Activity
import com.dranevex.shortdrama.watchdrama.dramatv.ui.tap
import databinding.ActivityOnboardInvSb1Binding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardTest {
    /** Opens onboarding, taps next and returns the screen it opened. */
    private fun next(): String {
        goOnline()
        val activity = Robolectric.buildActivity(OnboardINVSB01Activity::class.java).setup().get()
        tap((activity.binding as ActivityOnboardInvSb1Binding).tvNext)
        assertTrue(activity.isFinishing)
        return shadowOf(activity).nextStartedActivity.component!!.className
    }

    @Test
    fun nextOnAFirstRunAsksTheAge() {
        assertEquals(AgeQuestionINVSB01Activity::class.java.name, next())
    }

    @Test
    fun nextAfterAPassedAgeCheckGoesHome() {
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", 0).edit { putBoolean("isPassedAgeCheck", true) }
        assertEquals(HomeDramaINVSB01Activity::class.java.name, next())
    }
}

package com.dranevex.shortdrama.watchdrama.dramatv.ui.splash

import android.app.Activity
import android.content.Intent
import androidx.core.content.edit
import com.dranevex.shortdrama.watchdrama.dramatv.ui.agequestion.AgeQuestionINVSB01Activity
import testutil.goOnline
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.HomeDramaINVSB01Activity
import com.dranevex.shortdrama.watchdrama.dramatv.ui.language.LanguageStartINVSB01Activity
import testutil.tap
import databinding.NativeFullBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NativeFullTest {
    /** Shows the full native for [key] and taps its close button. */
    private fun close(key: String, extras: Intent.() -> Unit = {}): NativeFullActivity {
        goOnline()
        val intent = Intent(RuntimeEnvironment.getApplication(), NativeFullActivity::class.java)
            .putExtra("BUNDLE_NATIVE_FULL", key).apply(extras)
        val activity = Robolectric.buildActivity(NativeFullActivity::class.java, intent).setup().get()
        tap((activity.binding as NativeFullBinding).ivClose)
        assertTrue(activity.isFinishing)
        return activity
    }

    private val NativeFullActivity.next get() = shadowOf(this).nextStartedActivity?.component?.className

    @Test
    fun closeAfterTheSplashAdGoesOnToTheLanguageScreen() {
        assertEquals(LanguageStartINVSB01Activity::class.java.name, close("BUNDLE_NATIVE_AFTER_INTER_SPLASH").next)
    }

    @Test
    fun closeAfterTheIntroAdAsksTheAgeUntilPassedAndOtherKeysReturnAResult() {
        assertEquals(AgeQuestionINVSB01Activity::class.java.name, close("BUNDLE_NATIVE_AFTER_INTER_INTRO").next)
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", 0).edit { putBoolean("isPassedAgeCheck", true) }
        val intro = shadowOf(close("BUNDLE_NATIVE_AFTER_INTER_INTRO")).nextStartedActivity
        assertEquals(HomeDramaINVSB01Activity::class.java.name, intro.component!!.className)
        assertEquals("countApp", intro.getStringExtra("BUNDLE_INTENT_INTRO"))
        val home = close("BUNDLE_NATIVE_AFTER_INTER_HOME") { putExtra("BUNDLE_HOME_SCREEN", 2).putExtra("BUNDLE_HOME_SCREEN_STRING", "genres") }
        assertEquals(Activity.RESULT_OK, shadowOf(home).resultCode)
        assertEquals(2, shadowOf(home).resultIntent.getIntExtra("BUNDLE_HOME_SCREEN", 0))
        assertEquals("genres", shadowOf(home).resultIntent.getStringExtra("BUNDLE_HOME_SCREEN_STRING"))
        assertNull(home.next)
        assertEquals(Activity.RESULT_OK, shadowOf(close("BUNDLE_NATIVE_FULL_INTRO")).resultCode)
    }
}

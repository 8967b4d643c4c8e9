/*
 * Checks setOnSafeClickListener. While online, a second tap inside the shared 300 ms gate is
 * dropped, so the action runs once. While offline, the tap skips the action and starts the
 * no-internet screen. The shared last-tap time is reset in init, which JUnit runs once for each
 * test's new instance.
 */
package ui.clicks

import testutil.setOnline
import android.app.Activity
import android.view.View
import com.dranevex.shortdrama.watchdrama.dramatv.ui.nointernet.NoInternetINVSB01Activity
import extensions.setOnSafeClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import util.readonly.AdLoaderFactoryHolder

@RunWith(RobolectricTestRunner::class)
class DebouncedClickListenerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    init {
        // The 300 ms gate is shared by every listener in the process.
        AdLoaderFactoryHolder.lastTapTime = 0L
    }

    @Test
    fun repeatedTapsRunTheActionOnce() {
        setOnline(true)
        var runs = 0
        val view = View(activity)
        view.setOnSafeClickListener { runs++ }
        view.performClick()
        // Follows at once, inside the 300 ms window, so it is ignored.
        view.performClick()
        assertEquals(1, runs)
        // An online tap starts no screen of its own.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun offlineTapOpensTheNoInternetScreenInstead() {
        setOnline(false)
        var runs = 0
        val view = View(activity)
        view.setOnSafeClickListener { runs++ }
        view.performClick()
        assertEquals(0, runs)
        assertEquals(NoInternetINVSB01Activity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}

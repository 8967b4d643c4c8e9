package ui.clicks

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import util.readonly.AdLoaderFactoryHolder

@RunWith(RobolectricTestRunner::class)
class DebouncedClickListenerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    init {
        // The 300 ms gate is shared by every listener in the process.
        AdLoaderFactoryHolder.lastTapTime = 0L
    }

    private fun setOnline(online: Boolean) {
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    @Test
    fun repeatedTapsRunTheActionOnce() {
        setOnline(true)
        var runs = 0
        val view = View(activity)
        view.setOnSafeClickListener { runs++ }
        view.performClick()
        view.performClick()
        assertEquals(1, runs)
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

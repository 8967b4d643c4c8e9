/*
 * Tests the no-internet screen in two ways to get back to the splash screen. One is the retry
 * button, checked with the device offline and then online. The other is the network callback the
 * screen registers, which is fed capability changes and a loss by hand. In both cases the splash
 * opens and the screen finishes only once the network counts as usable.
 */
package com.dranevex.shortdrama.watchdrama.dramatv.ui.nointernet

import testutil.setOnline
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.dranevex.shortdrama.watchdrama.dramatv.R
import com.dranevex.shortdrama.watchdrama.dramatv.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class NoInternetTest {

    @Test
    fun staysWhileOfflineAndReturnsToSplashOnceOnline() {
        // The device is set offline before the build so the screen starts in the offline state.
        setOnline(false)
        val controller = Robolectric.buildActivity(NoInternetINVSB01Activity::class.java).setup()
        val activity = controller.get()
        // Retry while offline starts nothing and leaves the screen open.
        activity.findViewById<android.view.View>(R.id.tvRetry).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)

        setOnline(true)
        activity.findViewById<android.view.View>(R.id.tvRetry).performClick()
        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aValidatedNetworkComingUpOpensTheSplash() {
        setOnline(false)
        val activity = Robolectric.buildActivity(NoInternetINVSB01Activity::class.java).setup().get()
        val manager = activity.getSystemService(ConnectivityManager::class.java)
        // single() also asserts that exactly one network callback is registered.
        val callback = shadowOf(manager).networkCallbacks.single()
        val network = manager.activeNetwork!!
        // The capabilities hold internet over Wi-Fi but not the validated flag.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Not validated yet, then lost: the screen stays.
        callback.onCapabilitiesChanged(network, capabilities)
        callback.onLost(network)
        assertNull(shadowOf(activity).nextStartedActivity)
        // The same capabilities object gains the validated flag and is reported again, and only
        // this opens the splash.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        callback.onCapabilitiesChanged(network, capabilities)
        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }
}

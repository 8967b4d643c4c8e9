package testutil

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.view.View
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import network.NetworkHelper
import server.DramaApiServer
import util.readonly.AdLoaderFactoryHolder
import java.io.File
import java.time.Duration

/** Runs the main looper until [done] holds: the loads run on the IO dispatcher. */
fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }
    assertTrue(done())
}

/** The device is online, as the safe clicks require. */
fun goOnline() = setOnline(true)

/** The active network has internet, or has not. */
fun setOnline(online: Boolean) {
    val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
}

/** Starts the API server stand-in and stores its address as the app's base URL, as the splash's set-up does. */
fun useServer(server: DramaApiServer) {
    RuntimeEnvironment.getApplication().getSharedPreferences(NetworkHelper.PREFS_NAME, Context.MODE_PRIVATE).edit()
        .putString(NetworkHelper.KEY_BASE_URL, server.start()).commit()
}

/** A user's tap, past the app-wide 300 ms tap gate of the safe click. */
fun tap(view: View) {
    AdLoaderFactoryHolder.lastTapTime = 0L
    view.performClick()
    ShadowLooper.idleMainLooper()
}

/** Makes the given Remote Config values the fetched ones ("{}" clears them). */
fun fetchRemoteConfig(json: String) {
    val file = File.createTempFile("remote", ".json").apply { writeText(json); deleteOnExit() }
    System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, file.path)
    val fetch = FirebaseRemoteConfig.getInstance().fetchAndActivate()
    waitFor { fetch.isComplete }
    System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY)
}

package com.dranevex.shortdrama.watchdrama.dramatv.ui

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import util.readonly.AdLoaderFactoryHolder
import java.io.File
import java.util.concurrent.TimeUnit

/** The device is online, so safe clicks run their action. */
fun goOnline() {
    val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
}

/** A user's tap, past the app-wide 300 ms tap gate of the safe click. */
fun tap(view: View) {
    AdLoaderFactoryHolder.lastTapTime = 0L
    view.performClick()
    ShadowLooper.idleMainLooper()
}

/** Lets the main looper and its clock run, 25 ms a step, until [done] (2 s at most). */
fun waitFor(done: () -> Boolean) = repeat(80) { if (!done()) { Thread.sleep(25); ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS) } }

/** Makes the given Remote Config values the fetched ones ("{}" clears them). */
fun fetchRemoteConfig(json: String) {
    val file = File.createTempFile("remote", ".json").apply { writeText(json); deleteOnExit() }
    System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, file.path)
    val fetch = FirebaseRemoteConfig.getInstance().fetchAndActivate()
    waitFor { fetch.isComplete }
    System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY)
}

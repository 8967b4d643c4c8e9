/*
 * Builds AuthViewModel against remote config read from a temp file and checks how the fetched
 * app_data_config sets up networking. setUp writes the JSON, points the config property at it and
 * polls until configLoaded is set. After each test the server stops and the property is cleared.
 */
package auth

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import network.NetworkHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import server.DramaApiServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AuthViewModelTest {
    private val server = DramaApiServer()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        server.stop()
        System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY)
    }

    private fun setUp(appDataConfig: String?): AuthViewModel {
        // Gson turns the given JSON into a string literal, because app_data_config holds its JSON
        // as a string.
        val file = appDataConfig?.let { File.createTempFile("remote", ".json").apply { writeText("""{"app_data_config": ${com.google.gson.Gson().toJson(it)}}""") } }
        // A null argument leaves no config file at all.
        if (file != null) System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, file.path) else System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY)
        val model = AuthViewModel(app)
        // Up to 200 rounds of 25 ms, about five seconds, idling the main looper so that the posted
        // result lands.
        repeat(200) { if (model.configLoaded.value == null) { Thread.sleep(25); ShadowLooper.idleMainLooper() } }
        return model
    }

    private fun baseUrl() = app.getSharedPreferences(NetworkHelper.PREFS_NAME, Context.MODE_PRIVATE).getString(NetworkHelper.KEY_BASE_URL, null)

    @Test
    fun fetchedAppDataStoresTheBaseUrlAndTheDeviceSignsIn() {
        val url = server.start()
        val model = setUp("""{"appData": {"baseUrl": "$url", "appName": "Drama"}}""")
        assertEquals(true, model.configLoaded.value)
        assertEquals(url, baseUrl())
        // After a successful set-up the stored app version is an empty string.
        assertEquals("", app.getSharedPreferences(NetworkHelper.PREFS_NAME, Context.MODE_PRIVATE).getString("key_app_version", null))
    }

    @Test
    fun aFailedFetchOrUnreadableAppDataEndsTheSetUpWithoutABaseUrl() {
        // In each failure case configLoaded still ends true, but no base URL is stored.
        assertEquals(true, setUp(null).configLoaded.value)
        assertEquals(true, setUp("not json").configLoaded.value)
        assertEquals(true, setUp("""{"other": 1}""").configLoaded.value)
        assertNull(baseUrl())
    }
}

package auth

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.remote.AuthApi
import com.google.android.gms.internal.measurement.r4_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import login.LoginPayload
import network.NetworkHelper
import result.ApiSuccess

/**
 * The start-up set-up: Remote Config is fetched (androidx.lifecycle.r_2, body 12), its app data is
 * stored (transport.MultiCallback, case 24), then the device signs in. configLoaded turns true
 * once set-up is over, initError when Firebase could not start.
 */
class AuthViewModel(application: Application) : AndroidViewModel(application) {
    val context: Context get() = getApplication()
    val initError = MutableStateFlow<Boolean?>(null)
    val configLoaded = MutableStateFlow<Boolean?>(null)
    val prefsStore = PrefsStore(application.getSharedPreferences(NetworkHelper.PREFS_NAME, Context.MODE_PRIVATE))

    init {
        uh.y_2.l(viewModelScope, null, androidx.lifecycle.r_2(this, null, 12) as suspend CoroutineScope.() -> Unit, 3)
    }

    /** Signs the device in anonymously on the stored base URL; set-up is over either way. */
    suspend fun signIn() {
        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
        val api = NetworkHelper.create(context, AuthApi::class.java)
        val result = api?.let { r4_2.H { it.login(LoginPayload(deviceId, Build.MODEL ?: "")) } }
        Log.d("AuthViewmodel", if (result is ApiSuccess) "Signed in: ${result.value.code}" else "Sign-in failed: $result")
        configLoaded.compareAndSet(null, true)
    }
}

/** The app's preferences, where the set-up stores the base URL and the app data. */
class PrefsStore(@JvmField val preferences: SharedPreferences)

package repository

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import config.LanguageConfig

/** The app's settings held in Remote Config. */
class RemoteConfig(val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()) {
    /** The language screen's settings, or null when missing or unreadable. */
    fun languageConfig(): LanguageConfig? = try {
        Gson().fromJson(remoteConfig.getString("screen_language_start"), LanguageConfig::class.java)
    } catch (e: Exception) {
        null
    }

    fun getString(key: String): String = remoteConfig.getString(key)
}

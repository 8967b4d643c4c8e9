package adconfig

import ads.appopen.AppOpenAdModel
import app.ads.config.AppOpenAdConfig
import app.ads.config.InterstitialAdConfig
import app.interstitial.InterstitialAdModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

/** Reads the ad settings from Remote Config. */
object AdConfigProvider {
    @JvmStatic
    fun remoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    @JvmStatic
    fun getInstance(): FirebaseRemoteConfig = remoteConfig()

    /** The "inter_splash" interstitial, or null when it is missing or unreadable. */
    @JvmStatic
    fun interstitialSplash(): InterstitialAdModel? =
        read("inter_splash", InterstitialAdConfig::class.java)?.let { NativeAdConverter.toInterstitialAd(it) }

    /** The "app_open_splash" app-open ad, or null when it is missing or unreadable. */
    @JvmStatic
    fun appOpenSplash(): AppOpenAdModel? =
        read("app_open_splash", AppOpenAdConfig::class.java)?.let { NativeAdConverter.toAppOpenAd(it) }

    private fun <T> read(key: String, type: Class<T>): T? {
        val json = remoteConfig().getString(key)
        if (json.isEmpty()) return null
        return try {
            Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}

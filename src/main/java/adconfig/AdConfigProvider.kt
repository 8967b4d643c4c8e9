package adconfig

import ads.appopen.AppOpenAdModel
import ads.nativead.NativeAdModel
import app.ads.config.AppOpenAdConfig
import app.ads.config.InterstitialAdConfig
import app.ads.config.NativeAdConfig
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

    /**
     * The first intro page's native ad: the "native_language" settings with the first L2 unit of
     * their native_intro "intro1" entry, or null when that entry is unused or has no unit.
     */
    @JvmStatic
    fun getIntroNativeUnit(): NativeAdModel? {
        val config = read("native_language", NativeAdConfig::class.java) ?: return null
        val unit = config.nativeIntro["intro1"]?.takeIf { it.isUse }?.adIdL2?.firstOrNull() ?: return null
        return NativeAdConverter.toNativeAd(config.copy(adUnitId = unit))
    }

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

package adconfig

import ads.appopen.AppOpenAdModel
import ads.NativeLoadMode
import ads.createNativeAdUnit
import ads.nativead.NativeAdModel
import app.ads.config.AdConfigModel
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

    /** The app versions that show no ads ("ad_config"), or null when the config is missing. */
    @JvmStatic
    fun getAdConfigs(): List<String>? = read("ad_config", AdConfigModel::class.java)?.adBlockVersion

    /** The language screen's child and drop-down natives, L1 or L2 unit ("native_language"). */
    @JvmStatic
    fun getRewardLanguageChildL1Model() = languageNative(NativeLoadMode.CHILD, true)

    @JvmStatic
    fun getRewardLanguageChildL2Model() = languageNative(NativeLoadMode.CHILD, false)

    @JvmStatic
    fun getRewardLanguageDropL1Model() = languageNative(NativeLoadMode.DROP, true)

    @JvmStatic
    fun getRewardLanguageDropL2Model() = languageNative(NativeLoadMode.DROP, false)

    private fun languageNative(mode: NativeLoadMode, l1: Boolean): NativeAdModel? =
        read("native_language", NativeAdConfig::class.java)?.let { createNativeAdUnit(it, mode, l1) }

    /**
     * The first intro page's native ad: the "native_language" settings with the first L1 or L2
     * unit of their native_intro "intro1" entry, or null when that entry is unused or has no unit.
     */
    @JvmStatic
    @JvmOverloads
    fun getIntroNativeUnit(l1: Boolean = false) = languageNative(NativeLoadMode.INTRO1, l1)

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

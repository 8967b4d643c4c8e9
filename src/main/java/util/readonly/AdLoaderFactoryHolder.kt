package util.readonly

import ads.loader.AdLoaderFactory
import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import adconfig.AdConfigProvider
import adconfig.NativeAdConverter
import app.ads.config.BannerAdConfig
import app.explore.LanguageRegion
import com.google.gson.Gson
import app.analytics.AdPlacements

/**
 * The app-wide state that the ad loaders and the click listeners share.
 */
object AdLoaderFactoryHolder {
    /** When the last tap passed the shared 300 ms gate, in milliseconds since the epoch. */
    @JvmField
    var lastTapTime: Long = 0L

    /** The one ad loader factory; the screens reach it under each of these names. */
    @JvmStatic
    fun getAdLoaderFactory(): AdLoaderFactory = AdLoaderFactory.instance

    @JvmStatic
    fun get(): AdLoaderFactory = getAdLoaderFactory()

    @JvmStatic
    fun getInstance(): AdLoaderFactory = getAdLoaderFactory()

    @JvmStatic
    fun instance(): AdLoaderFactory = getAdLoaderFactory()

    /**
     * Loads the screen's banner into the container, from the "banner_splash" setting, the one
     * banner setting the app reads; without it nothing is shown.
     */
    @JvmStatic
    fun showAd(activity: Activity, lifecycle: Lifecycle, container: FrameLayout) {
        val json = AdConfigProvider.remoteConfig().getString("banner_splash")
        val config = runCatching { Gson().fromJson(json, BannerAdConfig::class.java) }.getOrNull()
        val model = config?.let { NativeAdConverter.toBannerAd(it) } ?: return
        val manager = getAdLoaderFactory().createFeedLoader(lifecycle, model, AdPlacements.tracker) ?: return
        manager.container = container
        manager.loadIntoContainer(activity)
    }

    /** The language and region the user picked, from the "data" preferences. */
    @JvmStatic
    fun getLanguageRegion(context: Context): LanguageRegion {
        val prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE)
        val language = prefs.getString("KEY_LANGUAGE", null)?.takeIf { it.isNotBlank() } ?: "en"
        return LanguageRegion(language, language, countryName = prefs.getString("KEY_REGION_NAME", "") ?: "")
    }
}

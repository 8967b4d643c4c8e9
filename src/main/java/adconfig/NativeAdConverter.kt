/*
 * Each converter takes one Gson-parsed Remote Config class and builds the matching model by
 * passing fields in order, so reordering a model's constructor would swap values of the same type.
 * AdConfigProvider and createNativeAdUnit call these after parsing, and the converters keep no
 * state.
 */
package adconfig

import ads.appopen.AppOpenAdModel
import ads.banner.BannerConfig
import ads.nativead.NativeAdModel
import app.ads.config.AppOpenAdConfig
import app.ads.config.BannerAdConfig
import app.ads.config.InterstitialAdConfig
import app.ads.config.NativeAdConfig
import app.interstitial.InterstitialAdModel
import com.dranevex.shortdrama.watchdrama.dramatv.R

/** Turns the Remote Config ad settings into the ad managers' models; no ad unit, no model. */
object NativeAdConverter {
    /** The native ad; ad_layout names its layout, which falls back to layout_native_ad. */
    @JvmStatic
    fun toNativeAd(config: NativeAdConfig): NativeAdModel? {
        val unitId = config.adUnitId ?: return null
        // The name is looked up as a static field of R.layout by reflection. An unknown name
        // throws inside runCatching and becomes null.
        val layout = config.adLayout?.let { name -> runCatching { R.layout::class.java.getField(name).getInt(null) }.getOrNull() }
        // The shimmer layout is always layout_native_ad_shimmer, whatever ad_layout names.
        return NativeAdModel(
            unitId, config.adName, layout ?: R.layout.layout_native_ad, R.layout.layout_native_ad_shimmer,
            config.backgroundColor, config.borderColor, config.buttonColor, config.isShow, config.isCollapsible,
            config.isReload, config.timeReload, config.enableRetry, config.retryDelayMillis, config.maxRetryCount
        )
    }

    @JvmStatic
    fun toBannerAd(config: BannerAdConfig): BannerConfig? {
        val unitId = config.adUnitId ?: return null
        // The banner model takes the name first and the unit id third. The config's adLayout,
        // adWidth and retryDelayMillis are not passed on.
        return BannerConfig(
            config.adName, config.isShow, unitId, config.adType, config.isReload, config.timeReload,
            config.enableRetry, config.maxRetryCount
        )
    }

    @JvmStatic
    fun toInterstitialAd(config: InterstitialAdConfig): InterstitialAdModel? {
        val unitId = config.adUnitId ?: return null
        // A missing ad mode becomes "load_only", the same string as AdMode.LOAD_ONLY.
        return InterstitialAdModel(
            unitId, config.adName, config.adMode ?: "load_only", config.isShow,
            config.shouldPreloadAfterShown, config.shouldShowNativeFullScreen
        )
    }

    @JvmStatic
    fun toAppOpenAd(config: AppOpenAdConfig): AppOpenAdModel? {
        val unitId = config.adUnitId ?: return null
        return AppOpenAdModel(
            unitId, config.adName, config.cacheTimeoutHours, config.shouldPreloadAfterShown, config.isShow,
            config.adMode ?: "load_only"
        )
    }
}

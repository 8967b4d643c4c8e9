package app.ads.config

import com.google.gson.annotations.SerializedName

/**
 * Configuration for an interstitial ad.
 *
 * @param adUnitId Ad unit ID.
 * @param adName Ad name.
 * @param isShow Whether to show the ad.
 * @param adMode Ad mode.
 * @param shouldPreloadAfterShown Whether to preload the ad after it is shown.
 * @param shouldShowNativeFullScreen Whether to show native full screen ad.
 */
data class InterstitialAdConfig(
    @SerializedName("ad_id")
    val adUnitId: String? = null,
    @SerializedName("ad_name")
    val adName: String? = null,
    @SerializedName("is_show")
    val isShow: Boolean = false,
    @SerializedName("ad_mode")
    val adMode: String? = null,
    @SerializedName("should_preload_after_shown")
    val shouldPreloadAfterShown: Boolean = false,
    @SerializedName("should_show_native_full_screen")
    val shouldShowNativeFullScreen: Boolean = false,
)

package app.ads.config

import com.google.gson.annotations.SerializedName

/**
 * Configuration for app open ads.
 *
 * @property adUnitId The ad unit ID.
 * @property adName The name of the ad.
 * @property isShow Whether to show the ad.
 * @property cacheTimeoutHours The cache timeout in hours (the key says millis).
 * @property shouldPreloadAfterShown Whether to preload the ad after it is shown.
 * @property adMode The mode of the ad.
 */
data class AppOpenAdConfig(
    @SerializedName("ad_id")
    val adUnitId: String? = null,
    @SerializedName("ad_name")
    val adName: String? = null,
    @SerializedName("is_show")
    val isShow: Boolean = false,
    @SerializedName("cache_timeout_millis")
    val cacheTimeoutHours: Long = 4L,
    @SerializedName("should_preload_after_shown")
    val shouldPreloadAfterShown: Boolean = false,
    @SerializedName("adMode")
    val adMode: String? = null,
)

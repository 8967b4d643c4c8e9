package app.ads.config

import com.google.gson.annotations.SerializedName

/**
 * Configuration for a banner ad.
 *
 * @property adUnitId Ad unit ID.
 * @property adName Ad name.
 * @property isShow Whether to show the ad.
 * @property adLayout Ad layout.
 * @property adType Ad type.
 * @property adWidth Ad width.
 * @property isReload Whether to reload the ad.
 * @property timeReload Time to reload the ad.
 * @property enableRetry Whether to enable retry.
 * @property retryDelayMillis Retry delay in milliseconds.
 * @property maxRetryCount Maximum retry count.
 */
data class BannerAdConfig(
    @SerializedName("ad_id")
    val adUnitId: String? = null,
    @SerializedName("ad_name")
    val adName: String? = null,
    @SerializedName("is_show")
    val isShow: Boolean = false,
    @SerializedName("ad_layout")
    val adLayout: String? = null,
    @SerializedName("ad_type")
    val adType: String? = null,
    @SerializedName("ad_width")
    val adWidth: Int = 360,
    @SerializedName("is_reload")
    val isReload: Boolean = false,
    @SerializedName("time_reload")
    val timeReload: Long = 0L,
    @SerializedName("enable_retry")
    val enableRetry: Boolean = true,
    @SerializedName("retry_delay_ms")
    val retryDelayMillis: Long = 5L,
    @SerializedName("max_retry_count")
    val maxRetryCount: Int = 3,
)

package app.ads.config

import com.google.gson.annotations.SerializedName

/**
 * Model for the native ad configuration.
 *
 * @param adUnitId The ad unit ID.
 * @param adName The ad name.
 * @param isShow Whether to show the ad.
 * @param adLayout The ad layout.
 * @param backgroundColor The background color.
 * @param borderColor The border color.
 * @param buttonColor The button color.
 * @param isCollapsible Whether the ad is collapsible.
 * @param isReload Whether to reload the ad.
 * @param timeReload The time to reload the ad.
 * @param enableRetry Whether to enable retry.
 * @param retryDelayMillis The retry delay in milliseconds.
 * @param maxRetryCount The maximum retry count.
 * @param nativeLanguage The native language configurations.
 * @param nativeIntro The native intro configurations.
 */
data class NativeAdConfig(
    @SerializedName("ad_id")
    val adUnitId: String? = null,
    @SerializedName("ad_name")
    val adName: String? = null,
    @SerializedName("is_show")
    val isShow: Boolean = false,
    @SerializedName("ad_layout")
    val adLayout: String? = null,
    @SerializedName("background_color")
    val backgroundColor: String? = null,
    @SerializedName("border_color")
    val borderColor: String? = null,
    @SerializedName("button_color")
    val buttonColor: String? = null,
    @SerializedName("is_collapsible")
    val isCollapsible: Boolean = false,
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
    @SerializedName("native_language")
    val nativeLanguage: Map<String, NativeSubConfig> = emptyMap(),
    @SerializedName("native_intro")
    val nativeIntro: Map<String, NativeSubConfig> = nativeLanguage,
)

package app.ads.config

import com.google.gson.annotations.SerializedName

/**
 * Data class representing ad configuration settings.
 *
 * @property intervalBetweenInterstitial The time interval between interstitial ads.
 * @property interstitialFromStart The number of interstitial ads to show from the start.
 * @property adBlockVersion A list of versions where ads are blocked.
 */
data class AdConfigModel(
    @SerializedName("interval_between_interstitial") val intervalBetweenInterstitial: Long = 20,
    @SerializedName("interstitial_from_start") val interstitialFromStart: Long = 5,
    @SerializedName("ads_blocked_versions") val adBlockVersion: List<String>? = emptyList(),
)

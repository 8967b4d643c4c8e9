package app.ads.config

import com.google.gson.annotations.SerializedName

/**
 * Config model for native language and native intro ads.
 *
 * @param isUse Whether to use the ad.
 * @param adIdL1 List of ad unit IDs for level 1.
 * @param adIdL2 List of ad unit IDs for level 2.
 */
data class NativeSubConfig(
    @SerializedName("is_use")
    val isUse: Boolean = false,
    @SerializedName("ad_id_l1")
    val adIdL1: List<String>? = emptyList(),
    @SerializedName("ad_id_l2")
    val adIdL2: List<String>? = adIdL1,
)

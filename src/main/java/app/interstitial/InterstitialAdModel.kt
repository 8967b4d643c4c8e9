package app.interstitial

/**
 * Immutable. adName starts every tracked event name, so a null name yields events such as
 * "null_loaded".
 */
data class InterstitialAdModel(
    val adId: String,
    val adName: String?,
    val adMode: String,
    val isAllowedToShow: Boolean,
    val shouldPreloadAfterShown: Boolean,
    val shouldShowNativeFullScreen: Boolean
) {
    companion object {
        // Copy of the given model with the ad mode switched to "load_and_show".
        @JvmStatic
        fun withLoadAndShow(adConf: InterstitialAdModel): InterstitialAdModel {
            return InterstitialAdModel(adConf.adId, adConf.adName, "load_and_show", adConf.isAllowedToShow, adConf.shouldPreloadAfterShown, adConf.shouldShowNativeFullScreen)
        }
    }
}

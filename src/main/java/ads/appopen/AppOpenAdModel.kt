package ads.appopen

/**
 * isAdAvailable treats cacheTimeoutMillis as a number of hours, not milliseconds.
 */
data class AppOpenAdModel(
    val adUnitId: String,
    val adName: String?,
    val cacheTimeoutMillis: Long,
    val shouldPreloadAfterShown: Boolean,
    val isShowAd: Boolean,
    val adMode: String
)

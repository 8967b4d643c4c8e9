package ads.appopen

/**
 * isAdAvailable keeps a loaded ad for cacheTimeoutHours hours.
 */
data class AppOpenAdModel(
    val adUnitId: String,
    val adName: String?,
    val cacheTimeoutHours: Long,
    val shouldPreloadAfterShown: Boolean,
    val isShowAd: Boolean,
    val adMode: String
)

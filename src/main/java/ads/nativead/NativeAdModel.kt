/*
 * Holds one native ad slot's settings as an immutable value; the reload task reads its adName to
 * build the event name it logs.
 */
package ads.nativead

data class NativeAdModel(
    val adUnitId: String,
    val adName: String?,
    val resLayoutId: Int,
    val resShimmerId: Int,
    val backgroundColor: String?,
    val borderColor: String?,
    val buttonColor: String?,
    val isShowAd: Boolean,
    val isCollapsible: Boolean,
    val isReload: Boolean,
    val timeReload: Long,
    val enableRetry: Boolean,
    val retryDelayMillis: Long,
    val maxRetryCount: Int
)

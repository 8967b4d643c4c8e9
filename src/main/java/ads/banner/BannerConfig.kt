package ads.banner

/** Settings for one banner slot; type is the remote "ad_type" (adaptive, collapsible_top, collapsible_bottom). */
data class BannerConfig(
    val name: String?,
    val enabled: Boolean,
    val adUnitId: String,
    val type: String?,
    val autoReload: Boolean,
    val reloadSeconds: Long,
    val retryEnabled: Boolean,
    val maxRetry: Int
) {
    fun bannerType(): BannerType =
        BannerType.entries.firstOrNull { it.name.equals(type, ignoreCase = true) } ?: BannerType.ADAPTIVE
}

/** The kind of banner: adaptive, or collapsible from the top or the bottom. */
enum class BannerType { ADAPTIVE, COLLAPSIBLE_TOP, COLLAPSIBLE_BOTTOM }

enum class LoadState { NOT_LOAD, LOADING, LOADED }

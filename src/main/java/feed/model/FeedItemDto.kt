package feed.model

import ic.b_2

/**
 * series_tag is the only nullable field. content_detail_tags is Any, and r_info1 is a plain string
 * alongside the structured r_info.
 */
data class FeedItemDto(
    @b_2("content_detail_tags")
    val contentDetailTags: Any,
    @b_2("content_tags")
    val contentTags: List<String>,
    @b_2("cover")
    val cover: String,
    @b_2("desc")
    val desc: String,
    @b_2("episode_count")
    val episodeCount: Int,
    @b_2("episode_info")
    val episodeInfo: FeedEpisodeDto,
    @b_2("follow_count")
    val followCount: Int,
    @b_2("free")
    val free: Boolean,
    @b_2("key")
    val key: String,
    @b_2("link")
    val link: String,
    @b_2("link_type")
    val linkType: Int,
    @b_2("orientation")
    val orientation: Int,
    @b_2("pay_index")
    val payIndex: Int,
    @b_2("r_info")
    val rInfo: FeedResultMeta,
    @b_2("r_info1")
    val rInfo1: String,
    @b_2("series_tag")
    val seriesTag: List<String>?,
    @b_2("style")
    val style: Int,
    @b_2("tag")
    val tag: List<String>,
    @b_2("title")
    val title: String,
    @b_2("view_count")
    val viewCount: Int,
    @b_2("vip_type")
    val vipType: Int
)

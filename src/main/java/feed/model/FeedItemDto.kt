/*
 * Gson-mapped record of one feed entry, nesting the episode under episode_info and result metadata
 * under r_info; it is the element type of FeedPayload's items list.
 */
package feed.model

import com.google.gson.annotations.SerializedName

/**
 * series_tag is the only field declared nullable; content_detail_tags is typed Any, so Gson fills
 * it with whatever generic shape the JSON holds.
 */
data class FeedItemDto(
    @SerializedName("content_detail_tags")
    val contentDetailTags: Any,
    @SerializedName("content_tags")
    val contentTags: List<String>,
    @SerializedName("cover")
    val cover: String,
    @SerializedName("desc")
    val desc: String,
    @SerializedName("episode_count")
    val episodeCount: Int,
    @SerializedName("episode_info")
    val episodeInfo: FeedEpisodeDto,
    @SerializedName("follow_count")
    val followCount: Int,
    @SerializedName("free")
    val free: Boolean,
    @SerializedName("key")
    val key: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("link_type")
    val linkType: Int,
    @SerializedName("orientation")
    val orientation: Int,
    @SerializedName("pay_index")
    val payIndex: Int,
    @SerializedName("r_info")
    val rInfo: FeedResultMeta,
    @SerializedName("r_info1")
    val rInfo1: String,
    @SerializedName("series_tag")
    val seriesTag: List<String>?,
    @SerializedName("style")
    val style: Int,
    @SerializedName("tag")
    val tag: List<String>,
    @SerializedName("title")
    val title: String,
    @SerializedName("view_count")
    val viewCount: Int,
    @SerializedName("vip_type")
    val vipType: Int
)

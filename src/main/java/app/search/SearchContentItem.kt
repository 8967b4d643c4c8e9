package app.search

import com.google.gson.annotations.SerializedName

/**
 * Search content payload.
 */
data class SearchContentItem(
    @field:SerializedName("comment_count") val commentCount: Int,
    @field:SerializedName("comment_switch") val commentSwitch: Boolean,
    @field:SerializedName("content_tags") val contentTags: List<String>?,
    @field:SerializedName("cover") val cover: String,
    @field:SerializedName("desc") val desc: String,
    @field:SerializedName("episode") val episode: SearchEpisodeItem,
    @field:SerializedName("episode_count") val episodeCount: Int,
    @field:SerializedName("episode_price") val episodePrice: Int,
    @field:SerializedName("finish_status") val finishStatus: Int,
    @field:SerializedName("follow_count") val followCount: Int,
    @field:SerializedName("following") val following: Boolean,
    @field:SerializedName("free") val free: Boolean,
    @field:SerializedName("free_end") val freeEnd: Int,
    @field:SerializedName("free_start") val freeStart: Int,
    @field:SerializedName("highlight") val highlight: SearchEmphasis,
    @field:SerializedName("id") val id: String,
    @field:SerializedName("labels") val labels: String,
    @field:SerializedName("lang") val lang: String,
    @field:SerializedName("listing_status") val listingStatus: Int,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("orientation") val orientation: Int,
    @field:SerializedName("original_audio_language") val originalAudioLanguage: String,
    @field:SerializedName("pay_index") val payIndex: Int,
    @field:SerializedName("pay_mode") val payMode: String,
    @field:SerializedName("performers") val performers: List<Any>,
    @field:SerializedName("r_info") val rInfo: SearchResultMetadata,
    @field:SerializedName("r_info1") val rInfo1: String,
    @field:SerializedName("release_round") val releaseRound: Int,
    @field:SerializedName("series_tag") val seriesTag: List<String>?,
    @field:SerializedName("start_episode") val startEpisode: Int,
    @field:SerializedName("view_count") val viewCount: Int,
    @field:SerializedName("view_episode") val viewEpisode: Int,
    @field:SerializedName("vip_type") val vipType: Int
)

package app.search

import ic.b_2

/**
 * Search content payload.
 */
data class SearchContentItem(
    @field:b_2("comment_count") val commentCount: Int,
    @field:b_2("comment_switch") val commentSwitch: Boolean,
    @field:b_2("content_tags") val contentTags: List<String>?,
    @field:b_2("cover") val cover: String,
    @field:b_2("desc") val desc: String,
    @field:b_2("episode") val episode: SearchEpisodeItem,
    @field:b_2("episode_count") val episodeCount: Int,
    @field:b_2("episode_price") val episodePrice: Int,
    @field:b_2("finish_status") val finishStatus: Int,
    @field:b_2("follow_count") val followCount: Int,
    @field:b_2("following") val following: Boolean,
    @field:b_2("free") val free: Boolean,
    @field:b_2("free_end") val freeEnd: Int,
    @field:b_2("free_start") val freeStart: Int,
    @field:b_2("highlight") val highlight: SearchEmphasis,
    @field:b_2("id") val id: String,
    @field:b_2("labels") val labels: String,
    @field:b_2("lang") val lang: String,
    @field:b_2("listing_status") val listingStatus: Int,
    @field:b_2("name") val name: String,
    @field:b_2("orientation") val orientation: Int,
    @field:b_2("original_audio_language") val originalAudioLanguage: String,
    @field:b_2("pay_index") val payIndex: Int,
    @field:b_2("pay_mode") val payMode: String,
    @field:b_2("performers") val performers: List<Any>,
    @field:b_2("r_info") val rInfo: SearchResultMetadata,
    @field:b_2("r_info1") val rInfo1: String,
    @field:b_2("release_round") val releaseRound: Int,
    @field:b_2("series_tag") val seriesTag: List<String>?,
    @field:b_2("start_episode") val startEpisode: Int,
    @field:b_2("view_count") val viewCount: Int,
    @field:b_2("view_episode") val viewEpisode: Int,
    @field:b_2("vip_type") val vipType: Int
)

package episode.model

import com.google.gson.annotations.SerializedName

/**
 * Gson model of a series' details: its style, tags, counts, pricing and pay settings, the current
 * episode and the full episode list. It sits under EpisodePayload in the detail response. Gson
 * fills it without calling the constructor, so missing keys leave fields null or zero.
 */
data class EpisodeInfoEntity(
    @SerializedName("color_style") val episodeThemeStyle: ColorStyle,
    @SerializedName("comment_count") val commentCount: Int,
    @SerializedName("content_tags") val contentTags: List<String>,
    @SerializedName("cover") val cover: String,
    @SerializedName("desc") val desc: String,
    @SerializedName("episodeEntity") val episodeEntity: EpisodeEntity,
    @SerializedName("episode_count") val episodeCount: Int,
    @SerializedName("episode_list") val episodeEntityList: List<EpisodeEntity>,
    @SerializedName("episode_price") val episodePrice: Int,
    @SerializedName("finish_status") val finishStatus: Int,
    @SerializedName("follow_count") val followCount: Int,
    @SerializedName("hot_score") val hotScore: String,
    @SerializedName("id") val id: String,
    @SerializedName("listing_status") val listingStatus: Int,
    @SerializedName("name") val name: String,
    @SerializedName("orientation") val orientation: Int,
    @SerializedName("original_audio_language") val originalAudioLanguage: String,
    @SerializedName("pay_index") val payIndex: Int,
    @SerializedName("pay_mode") val payMode: String,
    @SerializedName("performers") val episodeCastMembers: List<Any>,
    @SerializedName("release_round") val releaseRound: Int,
    @SerializedName("start_episode") val startEpisode: Int,
    @SerializedName("view_count") val viewCount: Int,
    @SerializedName("view_episode") val viewEpisode: Int
)

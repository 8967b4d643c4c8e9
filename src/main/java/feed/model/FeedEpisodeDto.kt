/*
 * Gson-mapped record of one episode as it arrives in the feed JSON. Each property reads the key
 * named in its @SerializedName annotation, so renaming a Kotlin property does not change the JSON
 * key it maps to.
 */
package feed.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is non-nullable, but Gson builds Kotlin data classes without running their null
 * checks, so a key missing from the JSON leaves null, or zero or false for primitives, in a field
 * typed non-null. subtitle_list is typed List<Any>, so its elements arrive as Gson's generic maps,
 * strings, numbers or lists.
 */
data class FeedEpisodeDto(
    @SerializedName("audio")
    val audio: List<String>,
    @SerializedName("cover")
    val cover: String,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("episode_price")
    val episodePrice: Int,
    @SerializedName("external_audio_h264_m3u8")
    val externalAudioH264M3u8: String,
    @SerializedName("external_audio_h265_m3u8")
    val externalAudioH265M3u8: String,
    @SerializedName("h5_available")
    val h5Available: Boolean,
    @SerializedName("highlight_pub_status")
    val highlightPubStatus: Int,
    @SerializedName("id")
    val id: String,
    @SerializedName("index")
    val index: Int,
    @SerializedName("is_blooper")
    val isBlooper: Boolean,
    @SerializedName("m3u8_url")
    val m3u8Url: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("new")
    val new: Boolean,
    @SerializedName("original_audio_language")
    val originalAudioLanguage: String,
    @SerializedName("serialize_pub_status")
    val serializePubStatus: Int,
    @SerializedName("subtitle_list")
    val feedSubtitleTrackList: List<Any>,
    @SerializedName("unlock")
    val unlock: Boolean,
    @SerializedName("update_time")
    val updateTime: Int,
    @SerializedName("user_unlocked")
    val userUnlocked: Boolean,
    @SerializedName("video_type")
    val videoType: String,
    @SerializedName("video_url")
    val videoUrl: String
)

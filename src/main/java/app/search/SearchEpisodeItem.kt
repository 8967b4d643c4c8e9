package app.search

import com.google.gson.annotations.SerializedName

/**
 * Episode details for a search result item.
 */
data class SearchEpisodeItem(
    @field:SerializedName("audio") val audio: List<String>,
    @field:SerializedName("cover") val cover: String,
    @field:SerializedName("duration") val duration: Int,
    @field:SerializedName("episode_price") val episodePrice: Int,
    @field:SerializedName("external_audio_h264_m3u8") val externalAudioH264M3u8: String,
    @field:SerializedName("external_audio_h265_m3u8") val externalAudioH265M3u8: String,
    @field:SerializedName("h5_available") val h5Available: Boolean,
    @field:SerializedName("highlight_pub_status") val highlightPubStatus: Int,
    @field:SerializedName("id") val id: String,
    @field:SerializedName("index") val index: Int,
    @field:SerializedName("is_blooper") val isBlooper: Boolean,
    @field:SerializedName("m3u8_url") val m3u8Url: String,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("new") val isNew: Boolean,
    @field:SerializedName("original_audio_language") val originalAudioLanguage: String,
    @field:SerializedName("playload") val playload: String,
    @field:SerializedName("region") val region: List<Double>,
    @field:SerializedName("serialize_pub_status") val serializePubStatus: Int,
    @field:SerializedName("subtitle_list") val subtitleList: List<Any>,
    @field:SerializedName("unlock") val unlock: Boolean,
    @field:SerializedName("update_time") val updateTime: Int,
    @field:SerializedName("user_unlocked") val userUnlocked: Boolean,
    @field:SerializedName("video_type") val videoType: String,
    @field:SerializedName("video_url") val videoUrl: String
)

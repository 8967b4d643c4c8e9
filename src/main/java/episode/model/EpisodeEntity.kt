/*
 * Gson model of a single episode: its stream URLs, cover, price, unlock and availability flags,
 * and subtitle list. Gson fills these fields without running the Kotlin constructor, so a JSON key
 * that is missing leaves a field null or zero even though its type is declared non-null.
 */
package episode.model

import com.google.gson.annotations.SerializedName

data class EpisodeEntity(
    @SerializedName("cover") val cover: String,
    @SerializedName("duration") val duration: Int,
    @SerializedName("episode_price") val episodePrice: Int,
    @SerializedName("external_audio_h264_m3u8") val externalAudioH264M3u8: String,
    @SerializedName("external_audio_h265_m3u8") val externalAudioH265M3u8: String,
    @SerializedName("h5_available") val h5Available: Boolean,
    @SerializedName("id") val id: String,
    @SerializedName("index") val index: Int,
    @SerializedName("m3u8_url") val m3u8Url: String,
    @SerializedName("name") val name: String,
    @SerializedName("original_audio_language") val originalAudioLanguage: String,
    @SerializedName("playload") val playLoad: String,
    @SerializedName("subtitle_list") val episodeSubtitleTrackList: List<Any>,
    @SerializedName("unlock") val unlock: Boolean,
    @SerializedName("update_time") val updateTime: Int,
    @SerializedName("video_type") val videoType: String,
    @SerializedName("video_url") val videoUrl: String
)

package app.search

import ic.b_2

/**
 * Episode details for a search result item.
 */
data class SearchEpisodeItem(
    @field:b_2("audio") val audio: List<String>,
    @field:b_2("cover") val cover: String,
    @field:b_2("duration") val duration: Int,
    @field:b_2("episode_price") val episodePrice: Int,
    @field:b_2("external_audio_h264_m3u8") val externalAudioH264M3u8: String,
    @field:b_2("external_audio_h265_m3u8") val externalAudioH265M3u8: String,
    @field:b_2("h5_available") val h5Available: Boolean,
    @field:b_2("highlight_pub_status") val highlightPubStatus: Int,
    @field:b_2("id") val id: String,
    @field:b_2("index") val index: Int,
    @field:b_2("is_blooper") val isBlooper: Boolean,
    @field:b_2("m3u8_url") val m3u8Url: String,
    @field:b_2("name") val name: String,
    @field:b_2("new") val isNew: Boolean,
    @field:b_2("original_audio_language") val originalAudioLanguage: String,
    @field:b_2("playload") val playload: String,
    @field:b_2("region") val region: List<Double>,
    @field:b_2("serialize_pub_status") val serializePubStatus: Int,
    @field:b_2("subtitle_list") val subtitleList: List<Any>,
    @field:b_2("unlock") val unlock: Boolean,
    @field:b_2("update_time") val updateTime: Int,
    @field:b_2("user_unlocked") val userUnlocked: Boolean,
    @field:b_2("video_type") val videoType: String,
    @field:b_2("video_url") val videoUrl: String
)

package feed.model

import ic.b_2

/**
 * Every field is non-nullable. subtitle_list is typed List<Any>, so its entries carry no structure
 * here. update_time is an Int.
 */
data class FeedEpisodeDto(
    @b_2("audio")
    val audio: List<String>,
    @b_2("cover")
    val cover: String,
    @b_2("duration")
    val duration: Int,
    @b_2("episode_price")
    val episodePrice: Int,
    @b_2("external_audio_h264_m3u8")
    val externalAudioH264M3u8: String,
    @b_2("external_audio_h265_m3u8")
    val externalAudioH265M3u8: String,
    @b_2("h5_available")
    val h5Available: Boolean,
    @b_2("highlight_pub_status")
    val highlightPubStatus: Int,
    @b_2("id")
    val id: String,
    @b_2("index")
    val index: Int,
    @b_2("is_blooper")
    val isBlooper: Boolean,
    @b_2("m3u8_url")
    val m3u8Url: String,
    @b_2("name")
    val name: String,
    @b_2("new")
    val new: Boolean,
    @b_2("original_audio_language")
    val originalAudioLanguage: String,
    @b_2("serialize_pub_status")
    val serializePubStatus: Int,
    @b_2("subtitle_list")
    val feedSubtitleTrackList: List<Any>,
    @b_2("unlock")
    val unlock: Boolean,
    @b_2("update_time")
    val updateTime: Int,
    @b_2("user_unlocked")
    val userUnlocked: Boolean,
    @b_2("video_type")
    val videoType: String,
    @b_2("video_url")
    val videoUrl: String
)

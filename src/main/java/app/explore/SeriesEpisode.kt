package app.explore

import json.JsonKey

/**
 * Most fields are nullable yet default to an empty string; indexPlay starts at 1 and unlock at
 * true.
 */
class SeriesEpisode(

    @field:JsonKey("id")
    val id: String? = "",
    @field:JsonKey("series_id")
    val seriesId: String? = "",
    @field:JsonKey("episode_id")
    val episodeId: String? = "",
    @field:JsonKey("name")
    val name: String? = "",

    @field:JsonKey("external_audio_h264_m3u8")
    val externalAudioH264M3u8: String? = "",
    @field:JsonKey("external_audio_h265_m3u8")
    private val externalAudioH265M3u8: String? = "",
    @field:JsonKey("cover")
    val cover: String? = "",
    @field:JsonKey("video_url")
    val videoUrl: String? = "",
    @field:JsonKey("m3u8_url")
    private val m3u8Url: String? = "",
    unlock : Boolean = true,
    @field:JsonKey("episode_count")
    val episodeCount: String? = "",
    @field:JsonKey("follow_count")
    val followCount: String = "",
    @field:JsonKey("view_count")
    val viewCount: String = "",
    @field:JsonKey("indexPlay")
    val indexPlay : Int = 1,
    @field:JsonKey("isFavorite")
    var isFavorite : Boolean = false,
    @field:JsonKey("thumb")
    val thumb : String? = ""


) {
    /**
     * Declared in the body so its setter can stay private: it starts from the constructor argument
     * and markUnlocked is the only way to change it.
     */
    @field:JsonKey("unlock")
    var unlock : Boolean = unlock
        private set

    @field:JsonKey("series_tag")
    private val seriesTag: String? = ""

    fun markUnlocked() {
        unlock = true

    }
}

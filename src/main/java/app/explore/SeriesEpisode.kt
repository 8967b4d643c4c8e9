/*
 * Holds one episode of a series as decoded by Gson, each field mapped to the JSON key in its
 * SerializedName annotation. Most text fields are nullable strings that default to empty, and
 * indexPlay defaults to 1.
 */
package app.explore

import com.google.gson.annotations.SerializedName

class SeriesEpisode(

    @field:SerializedName("id")
    val id: String? = "",
    @field:SerializedName("series_id")
    val seriesId: String? = "",
    @field:SerializedName("episode_id")
    val episodeId: String? = "",
    @field:SerializedName("name")
    val name: String? = "",

    @field:SerializedName("external_audio_h264_m3u8")
    val externalAudioH264M3u8: String? = "",
    @field:SerializedName("external_audio_h265_m3u8")
    private val externalAudioH265M3u8: String? = "",
    @field:SerializedName("cover")
    val cover: String? = "",
    @field:SerializedName("video_url")
    val videoUrl: String? = "",
    @field:SerializedName("m3u8_url")
    private val m3u8Url: String? = "",
    unlock : Boolean = true,
    @field:SerializedName("episode_count")
    val episodeCount: String? = "",
    @field:SerializedName("follow_count")
    val followCount: String = "",
    @field:SerializedName("view_count")
    val viewCount: String = "",
    @field:SerializedName("indexPlay")
    val indexPlay : Int = 1,
    @field:SerializedName("isFavorite")
    var isFavorite : Boolean = false,
    @field:SerializedName("thumb")
    val thumb : String? = ""


) {
    /**
     * Starts from the constructor's unlock argument, default true, and is read from the unlock
     * JSON key.
     */
    @field:SerializedName("unlock")
    var unlock : Boolean = unlock
        private set

    @field:SerializedName("series_tag")
    private val seriesTag: String? = ""

    /**
     * The only way outside code can change unlock; it can set it to true but never back to false.
     */
    fun markUnlocked() {
        unlock = true

    }
}

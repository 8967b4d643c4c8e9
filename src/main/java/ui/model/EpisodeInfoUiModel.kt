/*
 * Describes one episode as read from JSON by Gson, with value-based equals, hashCode and toString
 * over its ten properties. Every property is a val with an initializer and the class takes no
 * constructor arguments, so an instance built in code always carries these defaults; any other
 * values can only arrive through reflective field writes such as Gson's.
 */
package ui.model

import com.google.gson.annotations.SerializedName

class EpisodeInfoUiModel {
    @SerializedName("id")
    val id: String = ""

    @SerializedName("name")
    val name: String = ""

    @SerializedName("cover")
    val cover: String = ""

    @SerializedName("external_audio_h264_m3u8")
    val externalAudioH264M3u8: String? = ""

    @SerializedName("external_audio_h265_m3u8")
    val externalAudioH265M3u8: String? = ""

    @SerializedName("subtitle_list")
    val subtitleUiModelLists: List<Any> = emptyList()

    @SerializedName("duration")
    val duration: Int = 0

    @SerializedName("episode_price")
    val episodePrice: Int = 0

    @SerializedName("video_type")
    val videoType: String = ""

    /**
     * The only numeric default that is not 0.
     */
    @SerializedName("index")
    val index: Int = 1


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EpisodeInfoUiModel) return false

        if (this.id != other.id) return false
        if (this.name != other.name) return false
        if (this.cover != other.cover) return false
        // For the nullable stream strings, null matches only null, so null against a non-null
        // value makes two episodes unequal.
        if (this.externalAudioH264M3u8 != other.externalAudioH264M3u8) return false
        if (this.externalAudioH265M3u8 != other.externalAudioH265M3u8) return false
        // Subtitle entries are typed Any, so this comparison relies on each element's own equals,
        // in order.
        if (this.subtitleUiModelLists != other.subtitleUiModelLists) return false
        if (this.duration != other.duration) return false
        if (this.episodePrice != other.episodePrice) return false
        if (this.videoType != other.videoType) return false
        if (this.index != other.index) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + cover.hashCode()
        // A null stream string contributes 0 to the fold, mirroring the null handling in equals.
        result = 31 * result + (externalAudioH264M3u8?.hashCode() ?: 0)
        result = 31 * result + (externalAudioH265M3u8?.hashCode() ?: 0)
        result = 31 * result + subtitleUiModelLists.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + episodePrice.hashCode()
        result = 31 * result + videoType.hashCode()
        result = 31 * result + index.hashCode()
        return result
    }

    override fun toString(): String {
        return ("EpisodeInfoUiModel(id=$id, name=$name, cover=$cover, externalAudioH264M3u8=" +
            "$externalAudioH264M3u8, externalAudioH265M3u8=$externalAudioH265M3u8, " +
            "subtitleUiModelLists=$subtitleUiModelLists, duration=$duration, episodePrice=$episodePrice, " +
            "videoType=$videoType, index=$index)")
    }
}

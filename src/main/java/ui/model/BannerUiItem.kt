/*
 * Holds one banner entry mapped from JSON by Gson, where the field annotations name the JSON keys,
 * and gives it value semantics by hand. equals and hashCode walk the same eighteen properties in
 * the same order, so equal items always hash alike; nested episode info and the tag lists compare
 * through their own equals. Every property is a var, so an item kept in a hash-based set or map
 * must not be changed while it is stored there.
 */
package ui.model

import com.google.gson.annotations.SerializedName

class BannerUiItem(
    @field:SerializedName("key")
    var key: String,

    @field:SerializedName("cover")
    var cover: String,

    @field:SerializedName("title")
    var title: String,

    @field:SerializedName("desc")
    var desc: String,

    @field:SerializedName("tag")
    var tag: List<String>,

    @field:SerializedName("series_tag")
    var seriesTag: List<String>?,

    @field:SerializedName("content_tags")
    var contentTags: List<String>?,

    @field:SerializedName("episode_count")
    var episodeCount: Int = 0,

    @field:SerializedName("follow_count")
    var followCount: Int = 0,

    @field:SerializedName("view_count")
    var viewCount: Int = 0,

    @field:SerializedName("episode_info")
    var episodeInfoUiModel: EpisodeInfoUiModel,

    @field:SerializedName("link_type")
    var linkType: Int = 0,

    @field:SerializedName("link")
    var link: String,

    @field:SerializedName("bg_color")
    var bgColor: String? = null,

    @field:SerializedName("free")
    var free: Boolean = false,

    @field:SerializedName("vip_type")
    var vipType: Int = 0,

    @field:SerializedName("pay_index")
    var payIndex: Int = 0,

    @field:SerializedName("orientation")
    var orientation: Int = 0
) {

    /**
     * Identity short-circuits first; the type check rejects null and other classes before any
     * field is read, and the first differing field returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerUiItem) return false

        if (this.key != other.key) return false
        if (this.cover != other.cover) return false
        if (this.title != other.title) return false
        if (this.desc != other.desc) return false
        // List equality is element-wise and ordered, so tags ["a", "b"] and ["b", "a"] make two
        // items unequal.
        if (this.tag != other.tag) return false
        if (this.seriesTag != other.seriesTag) return false
        if (this.contentTags != other.contentTags) return false
        if (this.episodeCount != other.episodeCount) return false
        if (this.followCount != other.followCount) return false
        if (this.viewCount != other.viewCount) return false
        if (this.episodeInfoUiModel != other.episodeInfoUiModel) return false
        if (this.linkType != other.linkType) return false
        if (this.link != other.link) return false
        if (this.bgColor != other.bgColor) return false
        if (this.free != other.free) return false
        if (this.vipType != other.vipType) return false
        if (this.payIndex != other.payIndex) return false
        if (this.orientation != other.orientation) return false

        return true
    }

    /**
     * Standard 31-multiplier fold in Int arithmetic, where overflow wraps silently; null nullable
     * fields add 0 and Int fields add their own value. Example: key hash 1 and cover hash 2 give
     * 31 * 1 + 2 = 33 before title is folded in.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + cover.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + desc.hashCode()
        result = 31 * result + tag.hashCode()
        result = 31 * result + (seriesTag?.hashCode() ?: 0)
        result = 31 * result + (contentTags?.hashCode() ?: 0)
        result = 31 * result + episodeCount
        result = 31 * result + followCount
        result = 31 * result + viewCount
        result = 31 * result + episodeInfoUiModel.hashCode()
        result = 31 * result + linkType
        result = 31 * result + link.hashCode()
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        // Boolean hashes to 1231 for true and 1237 for false.
        result = 31 * result + free.hashCode()
        result = 31 * result + vipType.hashCode()
        result = 31 * result + payIndex.hashCode()
        result = 31 * result + orientation.hashCode()
        return result
    }

    /**
     * Nested episode info and the lists render through their own toString.
     */
    override fun toString(): String {
        return "BannerUiItem(key=$key, cover=$cover, title=$title, desc=$desc, tag=$tag, " +
            "seriesTag=$seriesTag, contentTags=$contentTags, episodeCount=$episodeCount, " +
            "followCount=$followCount, viewCount=$viewCount, episodeInfoUiModel=$episodeInfoUiModel, " +
            "linkType=$linkType, link=$link, bgColor=$bgColor, free=$free, vipType=$vipType, payIndex=$payIndex, " +
            "orientation=$orientation)"
    }


}

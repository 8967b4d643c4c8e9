/*
 * Holds one drama entry: ids, cover, title (exposed as name), counts stored as strings, tag, a
 * selection flag, timestamp, type, play index and language, using SerializedKey names. It is
 * Parcelable by hand, and createFromParcel reads the fields back by position in the same order
 * writeToParcel writes them.
 */
package com.dranevex.shortdrama.watchdrama.dramatv.data.local.entity

import android.os.Parcel
import android.os.Parcelable
import model.ShortDramaType
import ic.SerializedKey

data class DramaEntity(
    @SerializedKey("id")
    val id: Int,
    @SerializedKey("series_id")
    var seriesId: String?,
    @SerializedKey("episode_id")
    var episodeId: String?,
    @SerializedKey("cover")
    var cover: String?,
    @SerializedKey("title")
    var name: String?,
    @SerializedKey("episode_count")
    var episodeCount: String?,
    @SerializedKey("follow_count")
    var followCount: String?,
    @SerializedKey("view_count")
    var viewCount: String?,
    @SerializedKey("series_tag")
    val seriesTag: String?,
    @SerializedKey("isSelect")
    private var isSelect: Boolean,
    @SerializedKey("timestamp")
    var timestamp: Long,
    @SerializedKey("shortDramaType")
    var shortDramaType: ShortDramaType,
    @SerializedKey("indexPlay")
    var indexPlay: Int,
    @SerializedKey("language")
    var language: String?,
) : Parcelable {

    /**
     * No-arg defaults: id 0, empty strings, not selected, type FAVORITES, indexPlay 1, language
     * "en".
     */
    constructor() : this(0, "", "", "", "", "", "", "", "", false, 0, ShortDramaType.FAVORITES, 1, "en")

    val isSelected
        get() = isSelect

    fun deselect() {
        isSelect = false
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(seriesId)
        dest.writeString(episodeId)
        dest.writeString(cover)
        dest.writeString(name)
        dest.writeString(episodeCount)
        dest.writeString(followCount)
        dest.writeString(viewCount)
        dest.writeString(seriesTag)
        // Written as 1 or 0. The reader treats any nonzero value as true.
        dest.writeInt(if (isSelect) 1 else 0)
        dest.writeLong(timestamp)
        // Stored by constant name. valueOf throws if the reading side lacks that constant.
        dest.writeString(shortDramaType.name)
        dest.writeInt(indexPlay)
        dest.writeString(language)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DramaEntity> = object : Parcelable.Creator<DramaEntity> {
            override fun createFromParcel(source: Parcel): DramaEntity {
                // Kotlin evaluates these arguments left to right, so each read matches the write
                // order above. Any null string read triggers !!.
                return DramaEntity(
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt() != 0,
                    source.readLong(),
                    ShortDramaType.valueOf(source.readString()!!),
                    source.readInt(),
                    source.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<DramaEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}

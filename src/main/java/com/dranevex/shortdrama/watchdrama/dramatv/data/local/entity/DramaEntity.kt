/*
 * Holds one drama entry: ids, cover, title (exposed as name), counts stored as strings, tag, a
 * selection flag, timestamp, type, play index and language, using SerializedName names. It is
 * Parcelable by hand, and createFromParcel reads the fields back by position in the same order
 * writeToParcel writes them.
 */
package com.dranevex.shortdrama.watchdrama.dramatv.data.local.entity

import android.os.Parcel
import android.os.Parcelable
import model.ShortDramaType
import com.google.gson.annotations.SerializedName

data class DramaEntity(
    @SerializedName("id")
    val id: Int,
    @SerializedName("series_id")
    var seriesId: String?,
    @SerializedName("episode_id")
    var episodeId: String?,
    @SerializedName("cover")
    var cover: String?,
    @SerializedName("title")
    var name: String?,
    @SerializedName("episode_count")
    var episodeCount: String?,
    @SerializedName("follow_count")
    var followCount: String?,
    @SerializedName("view_count")
    var viewCount: String?,
    @SerializedName("series_tag")
    val seriesTag: String?,
    @SerializedName("isSelect")
    private var isSelect: Boolean,
    @SerializedName("timestamp")
    var timestamp: Long,
    @SerializedName("shortDramaType")
    var shortDramaType: ShortDramaType,
    @SerializedName("indexPlay")
    var indexPlay: Int,
    @SerializedName("language")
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

/*
 * Describes one series entry listed under a category. Gson reads it from JSON through the
 * SerializedName keys, and Android moves it between components as a Parcelable. equals and
 * hashCode are written out by hand over all ten constructor fields, including the private
 * viewCount, and use the same field set so that equal objects hash alike. writeToParcel emits
 * eight strings, then the float rate, then the int indexPlay, and CREATOR reads them back in that
 * exact order; CategoryModel also calls both directly to carry its nested list.
 */
package com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DetailCategoryModel(
    @field:SerializedName("series_id") var seriesId: String = "",
    @field:SerializedName("episode_id") var episodeId: String = "",
    @field:SerializedName("cover") val cover: String = "",
    @field:SerializedName("title") var name: String = "",
    @field:SerializedName("episode_count") var episodeCount: String = "",
    @field:SerializedName("follow_count") var followCount: String = "",
    @field:SerializedName("view_count") private var viewCount: String = "",
    @field:SerializedName("series_tag") val seriesTag: String = "",
    @field:SerializedName("rate") var rate: Float = 4.5f,
    @field:SerializedName("indexPlay") var indexPlay: Int = 1

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DetailCategoryModel) return false
        if (seriesId != other.seriesId) return false
        if (episodeId != other.episodeId) return false
        if (cover != other.cover) return false
        if (name != other.name) return false
        if (episodeCount != other.episodeCount) return false
        if (followCount != other.followCount) return false
        if (viewCount != other.viewCount) return false
        if (seriesTag != other.seriesTag) return false
        // Using Float.compareTo rather than == means two NaN rates count as equal while 0.0f and
        // -0.0f do not, which matches how Float.hashCode treats them below.
        if (rate.compareTo(other.rate) != 0) return false
        return indexPlay == other.indexPlay
    }

    override fun hashCode(): Int {
        // Folds each field in with the factor 31 in declaration order, wrapping on Int overflow;
        // for example, if seriesId hashes to 1 and every other field to 0, the result is 1
        // multiplied by 31 nine times.
        var result = seriesId.hashCode()
        result = 31 * result + episodeId.hashCode()
        result = 31 * result + cover.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + episodeCount.hashCode()
        result = 31 * result + followCount.hashCode()
        result = 31 * result + viewCount.hashCode()
        result = 31 * result + seriesTag.hashCode()
        result = 31 * result + rate.hashCode()
        result = 31 * result + indexPlay.hashCode()
        return result
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(seriesId)
        dest.writeString(episodeId)
        dest.writeString(cover)
        dest.writeString(name)
        dest.writeString(episodeCount)
        dest.writeString(followCount)
        dest.writeString(viewCount)
        dest.writeString(seriesTag)
        // rate and indexPlay follow the eight strings as a float and an int, and createFromParcel
        // reads them last in the same order.
        dest.writeFloat(rate)
        dest.writeInt(indexPlay)
    }

    // Named CREATOR so that the static field Parcelable requires is generated.
    companion object CREATOR : Parcelable.Creator<DetailCategoryModel> {
        override fun createFromParcel(source: android.os.Parcel): DetailCategoryModel {
            // Values are bound by position, not by name: the eight strings are read in constructor
            // order, seriesId through seriesTag. All eight are Strings, so reordering the
            // parameters or the writes swaps fields without any error.
            val seriesId = source.readString()
            val episodeId = source.readString()
            val cover = source.readString()
            val name = source.readString()
            val episodeCount = source.readString()
            val followCount = source.readString()
            val viewCount = source.readString()
            val seriesTag = source.readString()
            val rate = source.readFloat()
            val indexPlay = source.readInt()
            // Each !! throws if the matching string slot was written as null, so a malformed
            // Parcel fails here rather than producing a model with null fields.
            return DetailCategoryModel(
                seriesId!!,
                episodeId!!,
                cover!!,
                name!!,
                episodeCount!!,
                followCount!!,
                viewCount!!,
                seriesTag!!,
                rate,
                indexPlay
            )
        }

        /**
         * Returns an array of null slots for the Parcel machinery to fill when it unpacks an array
         * of these models.
         */
        override fun newArray(size: Int): Array<DetailCategoryModel?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one drama's display data, filled from JSON through the Gson field names and passed between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the
 * ten fields in the same order, because a Parcel is read back by position, not by name.
 */
package com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default (empty strings, rate 4.5, indexPlay 1), so callers may
 * omit any of them.
 */
data class MovieUiModel(

    @SerializedName("series_id")
    var seriesId: String = "",
    @SerializedName("episode_id")
    var episodeId: String = "",
    @SerializedName("cover")
    val cover: String = "",
    @SerializedName("title")
    var name: String = "",
    @SerializedName("episode_count")
    var episodeCount: String = "",
    @SerializedName("follow_count")
    var followCount: String = "",
    @SerializedName("view_count")
    var viewCount: String = "",
    @SerializedName("trending")
    var trending: String = "",
    @SerializedName("rate")
    var rate: Float = 4.5f,

    @SerializedName("indexPlay")
    var indexPlay: Int = 1

) : Parcelable {

    /**
     * Writes the fields in constructor order; adding or reordering a property needs the same
     * change in createFromParcel, or each read lands on the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(seriesId)
        parcel.writeString(episodeId)
        parcel.writeString(cover)
        parcel.writeString(name)
        parcel.writeString(episodeCount)
        parcel.writeString(followCount)
        parcel.writeString(viewCount)
        parcel.writeString(trending)
        parcel.writeFloat(rate)
        parcel.writeInt(indexPlay)

    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MovieUiModel> {
        override fun createFromParcel(parcel: Parcel): MovieUiModel {
            // Each readString() is asserted non-null; this holds for parcels written by
            // writeString above, since every String field is non-null, but a null read throws.
            return MovieUiModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readInt()
            )
        }

        /**
         * Returns an array of the requested size holding only nulls.
         */
        override fun newArray(size: Int): Array<MovieUiModel?> {
            return arrayOfNulls(size)
        }
    }
}

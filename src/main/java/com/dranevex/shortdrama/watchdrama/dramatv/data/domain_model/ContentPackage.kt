/*
 * Carries a list of CategoryModel entries together with a tab key, a series id and a play index,
 * using SerializedName names for serialization. It is Parcelable by hand, so writeToParcel and
 * CREATOR must use the same order: count, each item, tabKey, seriesId, indexPlay.
 */
package com.dranevex.shortdrama.watchdrama.dramatv.data.domain_model

import android.os.Parcel
import android.os.Parcelable
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.CategoryModel
import com.google.gson.annotations.SerializedName

data class ContentPackage(
    @SerializedName("list")
    var list: List<CategoryModel> = listOf(),
    @SerializedName("tabKey")
    var tabKey :String = "",
    @SerializedName("series_id")
    var seriesId :String = "",
    @SerializedName("indexPlay")
    var indexPlay :Int = 1
) : Parcelable {

    /** An empty package that the caller fills; the int is not read. */
    constructor(unused: Int) : this()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val size = this.list.size
        // The count comes first so the reader knows how many items follow. Each item writes itself
        // and is rebuilt through CategoryModel.CREATOR.
        dest.writeInt(size)
        for (i in 0 until size) {
            val item: CategoryModel = this.list[i]
            item.writeToParcel(dest, flags)
        }
        dest.writeString(this.tabKey)
        dest.writeString(this.seriesId)
        dest.writeInt(this.indexPlay)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentPackage> = object : Parcelable.Creator<ContentPackage> {
            override fun createFromParcel(source: Parcel): ContentPackage {
                val size = source.readInt()
                val items: MutableList<CategoryModel> = ArrayList(size)
                for (i in 0 until size) {
                    val item: CategoryModel =
                        CategoryModel.CREATOR.createFromParcel(source)
                    items.add(item)
                }
                val tabKey = source.readString()
                val seriesId = source.readString()
                val indexPlay = source.readInt()

                // The strings were written from non-null properties. A null here means the parcel
                // is out of order, and !! throws.
                return ContentPackage(items, tabKey!!, seriesId!!, indexPlay)
            }

            override fun newArray(size: Int): Array<ContentPackage?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds one home-screen category and its list of detail items. Gson maps it from JSON through the
 * SerializedName keys, and Android passes it between components as a Parcelable. A Parcel keeps no
 * field names, so writeToParcel and CREATOR.createFromParcel must walk the fields in the same
 * order. The nested items are written inline after a count and read back through
 * DetailCategoryModel.CREATOR, so the formats of the two classes must stay in step.
 */
package com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CategoryModel(
    @field:SerializedName("tab_key") var tabKey: String = "",
    @field:SerializedName("name") var name: String = "",
    @field:SerializedName("business_name") var businessName: String = "",
    @field:SerializedName("position_index") var positionIndex: Int,
    @field:SerializedName("itemHome") var detailCategoryModels: MutableList<DetailCategoryModel> = mutableListOf(),
    @field:SerializedName("isSelect") var isSelect: Boolean = false,
    @field:SerializedName("module_key") var moduleKey: String = "",
    @field:SerializedName("next") var next: String = "",
    @field:SerializedName("has_more") var hasMore: Boolean = false,
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(tabKey)
        dest.writeString(name)
        dest.writeString(businessName)
        dest.writeInt(positionIndex)
        // The count tells createFromParcel how many nested items to read; an empty list writes 0
        // and nothing after it.
        dest.writeInt(detailCategoryModels.size)
        detailCategoryModels.forEach {
            // Each item is written straight into the same Parcel with no length marker, so the
            // reader must consume exactly the values each item wrote.
            it.writeToParcel(dest, flags)
        }
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats any nonzero value
        // as true.
        dest.writeInt(if (isSelect) 1 else 0)
        dest.writeString(moduleKey)
        dest.writeString(next)
        dest.writeInt(if (hasMore) 1 else 0)
    }

    // Named CREATOR so that the static field Parcelable requires is generated.
    companion object CREATOR : Parcelable.Creator<CategoryModel> {
        override fun createFromParcel(source: android.os.Parcel): CategoryModel {
            // Reads must match the write order field by field, and each !! throws if its string
            // slot holds null.
            val tabKey = source.readString()!!
            val name = source.readString()!!
            val businessName = source.readString()!!
            val positionIndex = source.readInt()
            val detailCategoryModelsCount = source.readInt()
            val detailCategoryModels = ArrayList<DetailCategoryModel>(detailCategoryModelsCount)
            for (i in 0 until detailCategoryModelsCount) {
                detailCategoryModels.add(DetailCategoryModel.CREATOR.createFromParcel(source))
            }
            val isSelect = source.readInt() != 0
            val moduleKey = source.readString()!!
            val next = source.readString()!!
            val hasMore = source.readInt() != 0

            return CategoryModel(
                tabKey = tabKey,
                name = name,
                businessName = businessName,
                positionIndex = positionIndex,
                detailCategoryModels = detailCategoryModels,
                isSelect = isSelect,
                moduleKey = moduleKey,
                next = next,
                hasMore = hasMore
            )
        }

        override fun newArray(size: Int): Array<CategoryModel?> {
            return arrayOfNulls(size)
        }
    }
}

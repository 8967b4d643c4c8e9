/*
 * Represents one tab entry read from JSON by Gson, with hand-written equals, hashCode and toString
 * that all cover the same five properties. Since every property is a var, a tab must stay
 * unchanged while used as a key in a hash-based collection.
 */
package ui.model

import com.google.gson.annotations.SerializedName

class TabUiItem(
    @field:SerializedName("name")
    var name: String,

    @field:SerializedName("tab_key")
    var tabKey: String,

    @field:SerializedName("position_index")
    var positionIndex: Int = 0,

    @field:SerializedName("business_name")
    var businessName: String,

    @field:SerializedName("tab_type")
    var tabType: Int = 0
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabUiItem) return false

        if (this.name != other.name) return false
        if (this.tabKey != other.tabKey) return false
        if (this.positionIndex != other.positionIndex) return false
        if (this.businessName != other.businessName) return false
        if (this.tabType != other.tabType) return false

        return true
    }

    /**
     * Folds the five properties with multiplier 31, Int values contributing themselves; for
     * example name hash 2 and tabKey hash 3 give 2 * 31 + 3 = 65 before positionIndex is added.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + tabKey.hashCode()
        result = 31 * result + positionIndex.hashCode()
        result = 31 * result + businessName.hashCode()
        result = 31 * result + tabType.hashCode()
        return result
    }

    override fun toString(): String {
        return ("TabUiItem(name=$name, tabKey=$tabKey, positionIndex=$positionIndex, " +
            "businessName=$businessName, tabType=$tabType)")
    }

}

/*
 * Models one JSON module read by Gson: its type, key, name, description, title flag and the
 * ordered list of BannerUiItem entries it shows. equals and hashCode cover all seven properties in
 * the same order, and since items compares element by element, two modules match only when every
 * banner, and each banner's episode info, matches in sequence.
 */
package ui.model

import com.google.gson.annotations.SerializedName

class ModuleUiItem(
    @field:SerializedName("type")
    var type: String,

    @field:SerializedName("module_type")
    var moduleType: String,

    @field:SerializedName("module_name")
    var moduleName: String,

    @field:SerializedName("module_key")
    var moduleKey: String,

    @field:SerializedName("module_desc")
    var moduleDesc: String,

    @field:SerializedName("show_title")
    var showTitle: Boolean = false,

    @field:SerializedName("items")
    var items: List<BannerUiItem>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModuleUiItem) return false

        if (this.type != other.type) return false
        if (this.moduleType != other.moduleType) return false
        if (this.moduleName != other.moduleName) return false
        if (this.moduleKey != other.moduleKey) return false
        if (this.moduleDesc != other.moduleDesc) return false
        if (this.showTitle != other.showTitle) return false
        if (this.items != other.items) return false

        return true
    }

    /**
     * Hashing walks the whole items list, so its cost grows with the number of banners.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + moduleType.hashCode()
        result = 31 * result + moduleName.hashCode()
        result = 31 * result + moduleKey.hashCode()
        result = 31 * result + moduleDesc.hashCode()
        result = 31 * result + showTitle.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    /**
     * Printing includes every banner's full toString, so output grows with items.
     */
    override fun toString(): String {
        return ("ModuleUiItem(type=$type, moduleType=$moduleType, moduleName=$moduleName, " +
            "moduleKey=$moduleKey, moduleDesc=$moduleDesc, showTitle=$showTitle, items=$items)")
    }
}

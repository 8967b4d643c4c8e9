package app.explore

import com.google.gson.annotations.SerializedName
import ui.model.ModuleUiItem

/**
 * Every field has a default, so an instance can be built with no arguments and an empty list.
 */
data class ExploreItem(

    /**
     * module key
     */
    @field:SerializedName("moduleKey")
    val moduleKey: String = "",
    /**
     * next page
     */
    @field:SerializedName("next")
    val next: String = "",
    /**
     * module items row..
     */
    @field:SerializedName("moduleUiItems")
    val moduleUiItems: List<ModuleUiItem> = emptyList(),
    /**
     * whether more pages follow
     */
    @field:SerializedName("has_more")
    val hasMore: Boolean = false
)

package app.explore

import json.JsonKey
import ui.model.ModuleUiItem

/**
 * Every field has a default, so an instance can be built with no arguments and an empty list.
 */
data class ExploreItem(

    /**
     * module key
     */
    @field:JsonKey("moduleKey")
    val moduleKey: String = "",
    /**
     * next page
     */
    @field:JsonKey("next")
    val next: String = "",
    /**
     * module items row..
     */
    @field:JsonKey("moduleUiItems")
    val moduleUiItems: List<ModuleUiItem> = emptyList(),
    /**
     * whether more pages follow
     */
    @field:JsonKey("has_more")
    val hasMore: Boolean = false
)

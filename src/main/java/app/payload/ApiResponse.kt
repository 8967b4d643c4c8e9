package app.payload

import json.ApiField
import ui.model.DramaMeta
import ui.model.ModuleUiItem

/**
 * Each property binds to the JSON key named in its ApiField.
 */
data class ApiResponse(
    @ApiField("items")     val items    : List<ModuleUiItem>,
    @ApiField("page_info") val pageInfo : DramaMeta
)

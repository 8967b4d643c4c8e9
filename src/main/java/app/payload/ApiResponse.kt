package app.payload

import com.google.gson.annotations.SerializedName
import ui.model.DramaMeta
import ui.model.ModuleUiItem

/**
 * Each property binds to the JSON key named in its SerializedName.
 */
data class ApiResponse(
    @SerializedName("items")     val items    : List<ModuleUiItem>,
    @SerializedName("page_info") val pageInfo : DramaMeta
)

package app.payload

import com.google.gson.annotations.SerializedName
import ui.model.TabUiItem

/**
 * Each property binds to the JSON key named in its SerializedName.
 */
data class TabPayload(
    @SerializedName("list") val list  : List<TabUiItem>,
    @SerializedName("active") val active: Int
)

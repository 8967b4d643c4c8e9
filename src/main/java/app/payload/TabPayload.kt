package app.payload

import json.ApiField
import ui.model.TabUiItem

/**
 * Each property binds to the JSON key named in its ApiField.
 */
data class TabPayload(
    @ApiField("list") val list  : List<TabUiItem>,
    @ApiField("active") val active: Int
)

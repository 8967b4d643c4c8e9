package ui.model

import com.google.gson.annotations.SerializedName

/**
 * Paging state of a home tab page: the key of the next page and whether one follows.
 */
data class DramaMeta(
    @SerializedName("next") val nextKey: String? = null,
    @SerializedName("has_more") val hasNext: Boolean? = null
)

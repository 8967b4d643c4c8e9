/*
 * Gson-mapped paging fields of a search response: the has_more flag and the next string.
 */
package app.search

import com.google.gson.annotations.SerializedName

data class SearchPageMetadata(
    @SerializedName("has_more") val hasMore: Boolean,
    @SerializedName("next") val next: String
)

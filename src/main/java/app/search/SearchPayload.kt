/*
 * Gson-mapped data body of a search response: result items, paging info, a title, and an
 * again_search list with untyped elements.
 */
package app.search

import com.google.gson.annotations.SerializedName

data class SearchPayload(
    @SerializedName("again_search") val againSearch: List<Any?>,
    @SerializedName("items") val items: List<SearchContentItem>,
    @SerializedName("page_info") val pageInfo: SearchPageMetadata,
    @SerializedName("title") val title: String
)

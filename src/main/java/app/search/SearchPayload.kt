package app.search

import serialization.Json

/**
 * The "data" object; againSearch elements are untyped, accepting any value.
 */
data class SearchPayload(
    @Json("again_search") val againSearch: List<Any?>,
    @Json("items") val items: List<SearchContentItem>,
    @Json("page_info") val pageInfo: SearchPageMetadata,
    @Json("title") val title: String
)

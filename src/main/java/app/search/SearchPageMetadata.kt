package app.search

import serialization.Json

/**
 * Paging block read from "page_info"; next is a plain string, not nullable.
 */
data class SearchPageMetadata(
    @Json("has_more") val hasMore: Boolean,
    @Json("next") val next: String
)

package app.search

import ic.b_2

/**
 * Highlight data of a search result.
 */
data class SearchEmphasis(
    @field:b_2("content_tags") val contentTags: List<String>,
    @field:b_2("description") val description: String,
    @field:b_2("title") val title: String
)

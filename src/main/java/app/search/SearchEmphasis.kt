package app.search

import com.google.gson.annotations.SerializedName

/**
 * Highlight data of a search result.
 */
data class SearchEmphasis(
    @field:SerializedName("content_tags") val contentTags: List<String>,
    @field:SerializedName("description") val description: String,
    @field:SerializedName("title") val title: String
)

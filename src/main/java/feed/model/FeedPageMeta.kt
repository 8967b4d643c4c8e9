/*
 * Paging record read from page_info: a has_more flag and a next string.
 */
package feed.model

import com.google.gson.annotations.SerializedName

data class FeedPageMeta(
    @SerializedName("has_more")
    val hasMore: Boolean,
    @SerializedName("next")
    val next: String
)

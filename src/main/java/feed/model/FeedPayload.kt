/*
 * The data body of FeedMoreDto, pairing the items list with its page_info record.
 */
package feed.model

import com.google.gson.annotations.SerializedName

data class FeedPayload(
    @SerializedName("items")
    val feedItemDtos: List<FeedItemDto>,
    @SerializedName("page_info")
    val feedPageMeta: FeedPageMeta
)

/*
 * Result metadata attached to each FeedItemDto as r_info; all five values, including page number
 * and size, arrive as strings rather than numbers.
 */
package feed.model

import com.google.gson.annotations.SerializedName

data class FeedResultMeta(
    @SerializedName("item_idx")
    val itemIdx: String,
    @SerializedName("page_num")
    val pageNum: String,
    @SerializedName("page_size")
    val pageSize: String,
    @SerializedName("request_id")
    val requestId: String,
    @SerializedName("session_id")
    val sessionId: String
)

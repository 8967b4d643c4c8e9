package feed.model

import ic.b_2

/**
 * Index, page number and page size arrive as strings, not integers.
 */
data class FeedResultMeta(
    @b_2("item_idx")
    val itemIdx: String,
    @b_2("page_num")
    val pageNum: String,
    @b_2("page_size")
    val pageSize: String,
    @b_2("request_id")
    val requestId: String,
    @b_2("session_id")
    val sessionId: String
)

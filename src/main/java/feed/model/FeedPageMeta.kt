package feed.model

import ic.b_2

/**
 * Paging state sent with each feed page. next is a string.
 */
data class FeedPageMeta(
    @b_2("has_more")
    val hasMore: Boolean,
    @b_2("next")
    val next: String
)

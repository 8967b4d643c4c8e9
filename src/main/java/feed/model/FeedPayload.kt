package feed.model

import ic.b_2

/**
 * One page of feed items together with its paging state.
 */
data class FeedPayload(
    @b_2("items")
    val feedItemDtos: List<FeedItemDto>,
    @b_2("page_info")
    val feedPageMeta: FeedPageMeta
)

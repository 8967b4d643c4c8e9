package feed.model

import ic.b_2

/**
 * Response envelope in which code and message sit beside the feed payload.
 */
data class FeedMoreDto(
    @b_2("code")
    val code: Int,
    @b_2("data")
    val data: FeedPayload,
    @b_2("message")
    val message: String
)

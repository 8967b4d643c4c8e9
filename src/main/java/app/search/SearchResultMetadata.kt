package app.search

import serialization.Json

/**
 * Every field, scores and indexes included, is typed String; parse before doing arithmetic.
 */
data class SearchResultMetadata(
    @Json("adjusted_ctr") val adjustedCtr: String,
    @Json("hot_score_norm") val hotScoreNorm: String,
    @Json("item_idx") val itemIdx: String,
    @Json("page_num") val pageNum: String,
    @Json("page_size") val pageSize: String,
    @Json("query") val query: String,
    @Json("relative_score_norm") val relativeScoreNorm: String,
    @Json("request_id") val requestId: String,
    @Json("timestamp") val timestamp: String,
)

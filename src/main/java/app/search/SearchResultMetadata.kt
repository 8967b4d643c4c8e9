/*
 * Gson-mapped per-result fields. Every value is kept as a String, including numeric-looking ones
 * such as page_num, page_size, item_idx, timestamp and the scores, so callers must parse them
 * before using them as numbers.
 */
package app.search

import com.google.gson.annotations.SerializedName

data class SearchResultMetadata(
    @SerializedName("adjusted_ctr") val adjustedCtr: String,
    @SerializedName("hot_score_norm") val hotScoreNorm: String,
    @SerializedName("item_idx") val itemIdx: String,
    @SerializedName("page_num") val pageNum: String,
    @SerializedName("page_size") val pageSize: String,
    @SerializedName("query") val query: String,
    @SerializedName("relative_score_norm") val relativeScoreNorm: String,
    @SerializedName("request_id") val requestId: String,
    @SerializedName("timestamp") val timestamp: String,
)

/*
 * Top-level response envelope: a numeric code and message alongside the FeedPayload data.
 */
package feed.model

import com.google.gson.annotations.SerializedName

data class FeedMoreDto(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: FeedPayload,
    @SerializedName("message")
    val message: String
)

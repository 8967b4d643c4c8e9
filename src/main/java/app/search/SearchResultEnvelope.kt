/*
 * Top-level search response as Gson maps it: a status code, a message and the payload under data.
 */
package app.search

import com.google.gson.annotations.SerializedName

data class SearchResultEnvelope(
    @SerializedName("code") val code: Int,
    @SerializedName("data") val data: SearchPayload,
    @SerializedName("message") val message: String
)

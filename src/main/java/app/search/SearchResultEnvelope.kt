package app.search

import serialization.Json

/**
 * Top-level search response: status code, message, and the payload.
 */
data class SearchResultEnvelope(
    @Json("code") val code: Int,
    @Json("data") val data: SearchPayload,
    @Json("message") val message: String
)

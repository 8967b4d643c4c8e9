/*
 * Gson-mapped response envelope holding a status code, a message and the episode payload.
 */
package episode.model

import com.google.gson.annotations.SerializedName

data class EpisodeDetailDto(
    @SerializedName("code") val code: Int,
    @SerializedName("data") val episodePayload: EpisodePayload,
    @SerializedName("message") val message: String
)

/*
 * Holds the detail response's "data" object, whose "info" key carries the episode info.
 */
package episode.model

import com.google.gson.annotations.SerializedName

data class EpisodePayload(
    @SerializedName("info") val episodeInfoEntity: EpisodeInfoEntity
)

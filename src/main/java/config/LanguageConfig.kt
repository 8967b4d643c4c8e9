package config

import com.google.gson.annotations.SerializedName

enum class RegionPosition { LEFT, RIGHT }

/** The first-run language screen's settings ("screen_language_start" in Remote Config). */
data class LanguageConfig(
    @SerializedName("multi_select") val multiSelect: Boolean? = null,
    /** Comma-separated language codes to offer, e.g. "en,es,fr". */
    @SerializedName("languages") val languages: String? = null,
    @SerializedName("rules") val rules: Rules? = null,
    @SerializedName("ad_gate") val adGate: AdGate? = null,
    @SerializedName("region") val region: RegionInfo? = null,
    @SerializedName("timer") val timer: Timer? = null,
    @SerializedName("delay") val delay: Delay? = null
) {
    /** How long the screen's timer ad runs, and how long the done button waits after a choice. */
    data class Timer(@SerializedName("seconds") val seconds: Int? = null)
    data class Delay(@SerializedName("seconds") val seconds: Float? = null)

    /** preferred_index is the 1-based option to highlight. */
    data class Rules(
        @SerializedName("preferred_index") val preferredIndex: Int? = null,
        @SerializedName("preferred") val preferred: Boolean? = null,
        @SerializedName("exclusive") val exclusive: Boolean? = null
    ) {
        fun preferredIndex() = preferredIndex
        fun isPreferred() = preferred
        fun isExclusive() = exclusive
    }

    /** Whether saving the choice may first show an ad, and how often. */
    data class AdGate(
        @SerializedName("is_enabled") val isEnabled: Boolean? = null,
        @SerializedName("max_shows") val maxShows: Int? = null
    )

    /** Where the done button sits. */
    data class RegionInfo(@SerializedName("position") val position: RegionPosition? = null) {
        fun position() = position
    }

    fun isMultiSelect() = multiSelect
    fun queryText() = languages
    fun rules() = rules
    fun adGate() = adGate
    fun regionInfo() = region
}

// ExoPlayer's Subtitle (renamed): event times, and the cues shown at a time.
package subtitle

interface CueProvider {
    fun getCues(timeUs: Long): List<*>
    fun getNextIndex(timeUs: Long): Int
    fun getTimeUs(index: Int): Long
    fun size(): Int
}

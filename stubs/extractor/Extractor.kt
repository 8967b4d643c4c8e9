// Renamed ExoPlayer extractor pieces: the FLAC stream metadata (sample rate and total samples)
// and the seeker's timestamp converter.
package extractor

class StreamMetadata(@JvmField val sampleRate: Int, @JvmField val totalSamples: Long)

interface TimestampConverter {
    fun toTargetTime(timeUs: Long): Long
}

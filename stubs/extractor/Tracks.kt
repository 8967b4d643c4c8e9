// Renamed ExoPlayer extractor output: the sink that hands out one TrackOutput a track and hears
// the SeekMap.
package extractor

import com.google.android.exoplayer2.extractor.SeekMap
import com.google.android.exoplayer2.extractor.TrackOutput

interface TrackSink {
    fun getTrackGroup(periodIndex: Int, trackGroupIndex: Int): TrackOutput
    fun postUpdate()
    fun onTracksChanged(tracks: SeekMap)
}

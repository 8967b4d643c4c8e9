// Renamed ExoPlayer extractor output: the sink that hands out one sample output a track and hears
// the seek points, handed on to ExoPlayer's TrackOutput and SeekMap.
package extractor

typealias SampleOutput = com.google.android.exoplayer2.extractor.TrackOutput
typealias SeekPoints = com.google.android.exoplayer2.extractor.SeekMap

interface TrackSink {
    fun getTrackGroup(periodIndex: Int, trackGroupIndex: Int): SampleOutput
    fun postUpdate()
    fun onTracksChanged(tracks: SeekPoints)
}

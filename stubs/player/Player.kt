// ExoPlayer's PlaybackParameters under a renamed name, and a listener of their changes (ExoPlayer's
// Player.Listener, renamed).
package player

typealias PlaybackParams = com.google.android.exoplayer2.PlaybackParameters

interface PlayerListener {
    fun onPlaybackParamsChanged(params: PlaybackParams)
}

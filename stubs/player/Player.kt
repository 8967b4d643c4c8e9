// A listener of ExoPlayer's PlaybackParameters changes (ExoPlayer's Player.Listener, renamed).
package player

import com.google.android.exoplayer2.PlaybackParameters

interface PlayerListener {
    fun onPlaybackParamsChanged(params: PlaybackParameters)
}

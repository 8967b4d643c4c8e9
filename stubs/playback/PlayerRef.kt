// ExoPlayer's Player under a renamed name.
package playback

typealias PlayerRef = com.google.android.exoplayer2.Player

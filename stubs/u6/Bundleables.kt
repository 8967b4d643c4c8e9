// Obfuscated ExoPlayer 2 names of Bundleable's Creator (e_2, c makes one from a bundle), a player
// listener (d1_2: c on an error, r, h on events) and a playback exception with its type (k), handed
// on to ExoPlayer 2.19.
package u6

import android.os.Bundle
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player

fun interface e_2 {
    fun c(bundle: Bundle): Bundleable
}

interface d1_2 {
    fun c(error: Any)
    fun r()
    fun h(events: Player.Events)
}

class k(@JvmField val type: Int, cause: Throwable, errorCode: Int) : PlaybackException(cause.message, cause, errorCode)

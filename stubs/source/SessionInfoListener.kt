// Renamed ExoPlayer RTSP listeners: the session's timeline events, and the sample queue's
// upstream-format change.
package source

import app.listeners.TimeRange
import collect.MediaTrackList
import java.io.IOException

interface SessionInfoListener {
    fun setError(reason: String?, cause: IOException?)
    fun onManifestLoaded(description: TimeRange, tracks: MediaTrackList)
}

interface FormatChangeListener {
    fun postRelease()
}

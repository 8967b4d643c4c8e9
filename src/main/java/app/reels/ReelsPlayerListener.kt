/*
 * Reacts to player events for one story page's binding. Playback state drives the loading,
 * buffering and pause overlays and starts progress updates. Errors are logged by name and reported
 * with a toast, and track changes refresh the activity's quality list. The READY state sets the
 * seek bar's range in milliseconds, which SeekBarListener relies on when it seeks to a progress
 * value. The activity's player, main handler and quality fields are shared with the other reels
 * handlers.
 */
package app.reels

import android.util.Log
import android.view.View
import android.widget.Toast
import app.databinding.ItemStoryBinding
import app.progress.ProgressUpdateTask
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.dranevex.shortdrama.watchdrama.dramatv.R
import com.dranevex.shortdrama.watchdrama.dramatv.ui.reels.ReelsINVSB01Activity

/**
 * Listener cho các sự kiện của Player.
 */
class ReelsPlayerListener(
    val activity: ReelsINVSB01Activity,
    val binding: ItemStoryBinding
) : Player.Listener {
// Xử lý khi trạng thái phát lại thay đổi (buffer, ready, ended)
    override fun onPlaybackStateChanged(state: Int) {
        when (state) {
            // While buffering, the loading view is shown and the pause overlay is hidden, so the
            // two don't stack.
            Player.STATE_BUFFERING -> {
                binding.content.loadingView.visibility = View.VISIBLE
                binding.content.pauseOverlay.visibility = View.GONE
            }

            Player.STATE_READY -> {
                // ExoPlayer reports an unknown duration as a negative constant, so this guard
                // leaves the seek bar and the duration text unchanged until a real length is
                // known.
                val duration = activity.player.duration
                if (duration > 0) {
                    binding.content.seekBar.max = duration.toInt()
                    binding.content.durationText.text = ReelsINVSB01Activity.formatDuration(duration)
                }
                // Removes every pending callback on the shared main handler, not only progress
                // tasks, so a repeated READY state does not leave an older progress task queued
                // next to the new one.
                activity.mainHandler.removeCallbacksAndMessages(null)
                activity.mainHandler.post(ProgressUpdateTask(activity, binding))
                binding.content.loadingView.visibility = View.GONE
                binding.content.bufferingIndicator.visibility = View.GONE
                // Hide pauseOverlay when playing
                binding.content.pauseOverlay.visibility = if ( activity.player.isPlaying) View.GONE else View.VISIBLE
            }

            // When playback ends, the buffering indicator is shown and the loading view and pause
            // overlay are hidden.
            Player.STATE_ENDED -> {
                binding.content.bufferingIndicator.visibility = View.VISIBLE
                binding.content.loadingView.visibility = View.GONE
                binding.content.pauseOverlay.visibility = View.GONE
            }
        }
    }

    /**
     * Left empty; the pause overlay changes only on state changes and through the click handlers.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
    }

override fun onPlayerError(error: PlaybackException) {
    // Maps the error code to its constant's name, for the log only. Codes not listed are labelled
    // custom or invalid by comparing them with CUSTOM_ERROR_CODE_BASE.
    val errorName = when (error.errorCode) {
        PlaybackException.ERROR_CODE_UNSPECIFIED -> "ERROR_CODE_UNSPECIFIED"
        PlaybackException.ERROR_CODE_REMOTE_ERROR -> "ERROR_CODE_REMOTE_ERROR"
        PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW -> "ERROR_CODE_BEHIND_LIVE_WINDOW"
        PlaybackException.ERROR_CODE_TIMEOUT -> "ERROR_CODE_TIMEOUT"
        PlaybackException.ERROR_CODE_FAILED_RUNTIME_CHECK -> "ERROR_CODE_FAILED_RUNTIME_CHECK"

        PlaybackException.ERROR_CODE_IO_UNSPECIFIED -> "ERROR_CODE_IO_UNSPECIFIED"
        PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED -> "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED"
        PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT -> "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT"
        PlaybackException.ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE -> "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE"
        PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS -> "ERROR_CODE_IO_BAD_HTTP_STATUS"
        PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND -> "ERROR_CODE_IO_FILE_NOT_FOUND"
        PlaybackException.ERROR_CODE_IO_NO_PERMISSION -> "ERROR_CODE_IO_NO_PERMISSION"
        PlaybackException.ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED -> "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED"
        PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE -> "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE"

        PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED -> "ERROR_CODE_PARSING_CONTAINER_MALFORMED"
        PlaybackException.ERROR_CODE_PARSING_MANIFEST_MALFORMED -> "ERROR_CODE_PARSING_MANIFEST_MALFORMED"
        PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED -> "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED"
        PlaybackException.ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED -> "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED"

        PlaybackException.ERROR_CODE_DECODER_INIT_FAILED -> "ERROR_CODE_DECODER_INIT_FAILED"
        PlaybackException.ERROR_CODE_DECODER_QUERY_FAILED -> "ERROR_CODE_DECODER_QUERY_FAILED"
        PlaybackException.ERROR_CODE_DECODING_FAILED -> "ERROR_CODE_DECODING_FAILED"
        PlaybackException.ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES -> "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES"
        PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED -> "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED"

        PlaybackException.ERROR_CODE_AUDIO_TRACK_INIT_FAILED  -> "ERROR_CODE_AUDIO_TRACK_INIT_FAILED"
        PlaybackException.ERROR_CODE_AUDIO_TRACK_WRITE_FAILED -> "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED"

        PlaybackException.ERROR_CODE_DRM_UNSPECIFIED -> "ERROR_CODE_DRM_UNSPECIFIED"
        PlaybackException.ERROR_CODE_DRM_SCHEME_UNSUPPORTED -> "ERROR_CODE_DRM_SCHEME_UNSUPPORTED"
        PlaybackException.ERROR_CODE_DRM_PROVISIONING_FAILED -> "ERROR_CODE_DRM_PROVISIONING_FAILED"
        PlaybackException.ERROR_CODE_DRM_CONTENT_ERROR -> "ERROR_CODE_DRM_CONTENT_ERROR"
        PlaybackException.ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED -> "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED"
        PlaybackException.ERROR_CODE_DRM_DISALLOWED_OPERATION -> "ERROR_CODE_DRM_DISALLOWED_OPERATION"
        PlaybackException.ERROR_CODE_DRM_SYSTEM_ERROR -> "ERROR_CODE_DRM_SYSTEM_ERROR"
        PlaybackException.ERROR_CODE_DRM_DEVICE_REVOKED -> "ERROR_CODE_DRM_DEVICE_REVOKED"
        PlaybackException.ERROR_CODE_DRM_LICENSE_EXPIRED -> "ERROR_CODE_DRM_LICENSE_EXPIRED"

        else -> if (error.errorCode >= PlaybackException.CUSTOM_ERROR_CODE_BASE)
            "custom error code"
        else
            "invalid error code"
    }
    // Uses "no cause" when there is no cause or the cause has no message.
    val causeText = error.cause?.message ?: "no cause"
    Log.e("PlayTarget", "Player error: $errorName / $causeText")

    // The toast shows the no-connection string whatever the error code is.
    Toast.makeText(
        activity,
        activity.getString(R.string.open_no_internet_connection),
        Toast.LENGTH_SHORT
    ).show()
}

    override fun onTracksChanged(tracks: Tracks) {
        // The quality list is reloaded on every track change before it is read.
        activity.loadAvailableQualities()
        val qualities = activity.qualities
        if (qualities.isNotEmpty()) {
            // Chỉ tự động áp dụng khi chất lượng hiện tại là 720p
            if (activity.quality == "720p") {
                // Takes the number from the first list entry; for example, an entry ("1080p",
                // 1080) gives "1080p". A zero or negative number keeps "720p". Only the stored
                // quality string changes here.
                val highestQuality = qualities.first().second
                if (highestQuality > 0) {
                    activity.quality = "${highestQuality}p"
                }
                Log.d("VideoQuality", "Đã áp dụng chất lượng: ${activity.quality}")
            }
        }
    }
}

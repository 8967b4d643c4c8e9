// Obfuscated names of ExoPlayer 2's MediaItem pieces and playback types as the reels screen builds
// them (their constructors are private in ExoPlayer 2.19), handed on to the real classes.
package u6

import android.net.Uri
import android.os.Bundle
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Tracks

/** ClippingProperties */
class i0_2(builder: MediaItem.ClippingConfiguration.Builder) {
    @JvmField val config: MediaItem.ClippingConfiguration = builder.build()
}

/** LocalConfiguration: uri, mime type, stream keys, subtitles. */
class l0_2(@JvmField val uri: Uri, @JvmField val mimeType: String?, streamKeys: List<Any>, subtitles: List<*>)

/** MediaMetadata; H is the empty one. */
object p0_2 {
    @JvmField val H: MediaMetadata = MediaMetadata.EMPTY
}

/** MediaItem */
class n0_2(mediaId: String, clipping: i0_2, local: l0_2?, live: MediaItem.LiveConfiguration, metadata: MediaMetadata) {
    @JvmField val item: MediaItem = MediaItem.Builder().setMediaId(mediaId).setClippingConfiguration(clipping.config)
        .setUri(local?.uri).setMimeType(local?.mimeType).setLiveConfiguration(live).setMediaMetadata(metadata).build()
}

/** Tracks: the groups (a). */
class a2_2(tracks: Tracks) {
    @JvmField val a: List<z1> = tracks.groups.map { z1(it) }
}

/** Tracks.Group: the track type (c) and its track group (a). */
class z1(group: Tracks.Group) {
    @JvmField val c: Int = group.type
    @JvmField val a = t7.z0_2(group.mediaTrackGroup)
}

/** Format: height (r) and bitrate (h); H makes one from a bundle. */
class e0_2(@JvmField val format: Format) : Bundleable {
    @JvmField val r: Int = format.height
    @JvmField val h: Int = format.bitrate

    override fun toBundle(): Bundle = format.toBundle()

    companion object {
        @JvmField val H = e_2 { e0_2(Format.CREATOR.fromBundle(it)) }
    }
}

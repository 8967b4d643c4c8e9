// Stand-in for ExoPlayer's scheme UUID constant: the nil UUID, no DRM scheme.
package ids

import java.util.UUID

object Uuids {
    @JvmField val SCHEME: UUID? = com.google.android.exoplayer2.C.UUID_NIL
}

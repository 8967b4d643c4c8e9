// Stand-in for Google Mobile Ads internals, renamed: the flag settings (every flag at its default)
// and the SDK's own MediaContent, which carries the remote media.
package adsinternal

import com.google.android.gms.ads.MediaContent
import com.google.android.gms.internal.ads.lk

class AdsSettings {
    class Flags { fun read(flag: lk): Any = flag.q() }
    @JvmField val flags = Flags()
    companion object { @JvmField val instance = AdsSettings() }
}

class MediaContentHolder(@JvmField val content: MediaContent?) : MediaContent

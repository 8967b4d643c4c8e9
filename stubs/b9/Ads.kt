// Stand-in for Google Mobile Ads binder wrappers, obfuscated names (see
// com.google.android.gms.ads.Ads.kt).
package b9

import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.VideoController

/** Wraps a paid-event listener for the remote ad. */
class w2_2(@JvmField val a: adsdk.PaidEventListener)

/** MediaContent over the remote media binder; the stand-in's media has no video. */
class o2_2(binder: Any?) : MediaContent {
    class Delegate {
        fun zzj(): Any? = null
        fun zzk() = false
        fun zzh() = 0f
    }
    @JvmField val a = Delegate()
    @JvmField val b = VideoController()
}

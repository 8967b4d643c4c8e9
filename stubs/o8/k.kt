// Obfuscated names of ExoPlayer 2's DefaultTrackSelector (k), its Parameters (f_2) and their builder
// (g_2) as the reels screen uses them: the parameters reference d, and the invalidation listener a
// whose handler message 10 applies the parameters to the real selector.
package o8

import android.content.Context
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import java.util.concurrent.atomic.AtomicReference

class k(context: Context) : DefaultTrackSelector(context) {
    @JvmField val d = AtomicReference<Any>(f_2(parameters))
    @JvmField val a: Invalidation? = Invalidation()

    inner class Invalidation {
        @JvmField val h = this
        fun c(what: Int) {
            if (what == 10) setParameters((d.get() as f_2).params)
        }
    }
}

class f_2(@JvmField val params: DefaultTrackSelector.Parameters) {
    constructor(builder: g_2) : this(builder.build())

    override fun equals(other: Any?) = other is f_2 && other.params == params
    override fun hashCode() = params.hashCode()
}

/** Parameters builder; l is the preferred video MIME types. */
class g_2(from: f_2) {
    private val base = from.params
    @JvmField var l: List<String> = base.preferredVideoMimeTypes

    fun build(): DefaultTrackSelector.Parameters = base.buildUpon().setPreferredVideoMimeTypes(*l.toTypedArray()).build()
}

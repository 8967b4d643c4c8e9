// Obfuscated names of ExoPlayer 2's DefaultTrackSelector (k), its Parameters (f_2) and their builder
// (g_2) as the reels screen uses them: the parameters reference d, and the invalidation listener a
// whose handler message 10 applies the parameters to the real selector; and of track selection
// overrides (q_2, r_2).
package o8

import android.content.Context
import android.os.Bundle
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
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

/** TrackSelectionOverride: the track group (a) and the chosen track indices; c makes one from a bundle. */
class q_2(@JvmField val a: t7.z0_2, indices: List<Int>) : Bundleable {
    constructor(group: t7.z0_2) : this(group, List(group.a) { it })

    @JvmField val override = TrackSelectionOverride(a.group, indices)

    override fun toBundle(): Bundle = override.toBundle()

    companion object {
        @JvmField val c = u6.e_2 {
            val real = TrackSelectionOverride.CREATOR.fromBundle(it)
            q_2(t7.z0_2(real.mediaTrackGroup), real.trackIndices)
        }
    }
}

/** The track selection overrides by track group, bundled as a list of overrides. */
class r_2(@JvmField val overrides: Map<Any?, Any?>) : Bundleable {
    override fun toBundle(): Bundle = Bundle().apply {
        putParcelableArrayList("0", ArrayList(overrides.values.map { (it as q_2).toBundle() }))
    }
}

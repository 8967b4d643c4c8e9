// Obfuscated names of ExoPlayer 2's TrackGroup (length a, formats b) and of the builder's track
// selector supplier (l_2), handed on to the real classes.
package t7

import com.google.android.exoplayer2.source.TrackGroup
import com.google.common.base.Supplier

class z0_2(group: TrackGroup) {
    @JvmField val a: Int = group.length
    @JvmField val b: Array<u6.e0_2> = Array(a) { u6.e0_2(group.getFormat(it)) }
}

/** Supplies the value it was made with (kind 2: the track selector). */
class l_2(val kind: Int, val value: Any) : Supplier<Any> {
    override fun get(): Any = value
}

// Obfuscated names of ExoPlayer 2's TrackGroup (length a, formats b, d makes one from a bundle),
// TrackGroupArray (a1_2), an object with one nullable field (r0) and of the builder's track
// selector supplier (l_2), handed on to the real classes.
package t7

import android.os.Bundle
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.common.base.Supplier
import u6.e0_2
import u6.e_2

class z0_2(@JvmField val group: TrackGroup) : Bundleable {
    constructor(vararg formats: e0_2?) : this(TrackGroup(*Array(formats.size) { formats[it]!!.format }))

    @JvmField val a: Int = group.length
    @JvmField val b: Array<e0_2> = Array(a) { e0_2(group.getFormat(it)) }

    override fun toBundle(): Bundle = group.toBundle()

    companion object {
        @JvmField val d = e_2 { z0_2(TrackGroup.CREATOR.fromBundle(it)) }
    }
}

class a1_2(vararg groups: z0_2?) : Bundleable {
    @JvmField val array = TrackGroupArray(*Array(groups.size) { groups[it]!!.group })

    override fun toBundle(): Bundle = array.toBundle()
}

class r0 {
    @JvmField var b: Any? = null
}

/** Supplies the value it was made with (kind 2: the track selector). */
class l_2(val kind: Int, val value: Any) : Supplier<Any> {
    override fun get(): Any = value
}

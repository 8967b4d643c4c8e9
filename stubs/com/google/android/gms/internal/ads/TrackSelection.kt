// Mobile Ads' bundled ExoPlayer track-selection names (obfuscated): the parameters (b_2), a track
// group of a tracks (ei_2), the audio track info factory (iz1) with its pieces (fz1, bz1, az1),
// the spatializer listener (gz1) and the handler executor it runs on (aa_2).
package com.google.android.gms.internal.ads

import android.media.Spatializer
import android.os.Handler
import com.google.common.collect.ImmutableList
import java.util.concurrent.Executor

class b_2
class ei_2(@JvmField val a: Int)
interface fz1
class bz1(@JvmField val parameters: b_2, @JvmField val factory: fz1)

class az1(
    @JvmField val rendererIndex: Int, @JvmField val group: ei_2, @JvmField val trackIndex: Int, @JvmField val factory: fz1,
    @JvmField val support: Int, @JvmField val enabled: Boolean, @JvmField val shared: bz1
)

interface iz1 {
    fun b(index: Int, group: ei_2, supports: IntArray): ImmutableList<*>
}

/** Hears the spatializer's state; the holder keeps the state it read when it was made. */
class gz1(@JvmField val holder: Any, @JvmField val parameters: b_2) : Spatializer.OnSpatializerStateChangedListener {
    override fun onSpatializerEnabledChanged(spatializer: Spatializer, enabled: Boolean) {}
    override fun onSpatializerAvailableChanged(spatializer: Spatializer, available: Boolean) {}
}

class aa_2(private val handler: Handler, private val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        handler.post(command)
    }
}

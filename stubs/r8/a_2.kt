// Obfuscated names of ExoPlayer 2's utilities: Assertions and bundle lists (a_2: j is checkState, s
// makes each bundle into an object), the listener-set events (i_2, and h_2 when an iteration ends)
// and Util.SDK_INT (w_2.a), handed on to ExoPlayer.
package r8

import android.os.Bundle
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.Util

object a_2 {
    @JvmStatic
    fun j(expression: Boolean) = Assertions.checkState(expression)

    @JvmStatic
    fun s(creator: u6.e_2, bundles: List<Bundle>): bc.a1_2 = bc.a1_2(bundles.map { creator.c(it) })
}

interface i_2 {
    fun invoke(o: Any)
}

interface h_2 {
    fun d(o: Any, flags: FlagSet)
}

object w_2 {
    @JvmField val a: Int = Util.SDK_INT
}

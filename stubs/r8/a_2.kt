// Obfuscated name of ExoPlayer 2's Assertions: j is checkState.
package r8

import com.google.android.exoplayer2.util.Assertions

object a_2 {
    @JvmStatic
    fun j(expression: Boolean) = Assertions.checkState(expression)
}

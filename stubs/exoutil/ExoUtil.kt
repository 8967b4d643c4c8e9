// ExoPlayer's util helpers under renamed names, handed on to ExoPlayer.
package exoutil

import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.TraceUtil
import com.google.android.exoplayer2.util.Util

object ArrayUtil {
    /**
     * Results are not clamped, so searchFloor may return -1 and searchCeil may return array.size.
     */
    @JvmStatic fun searchFloor(array: LongArray, value: Long, inclusive: Boolean) = Util.binarySearchFloor(array, value, inclusive, false)
    @JvmStatic fun searchCeil(array: LongArray, value: Long, inclusive: Boolean) = Util.binarySearchCeil(array, value, inclusive, false)
}

object Diagnostics {
    @JvmStatic fun checkArgument(expression: Boolean) = Assertions.checkArgument(expression)
    @JvmStatic fun beginSection(name: String) = TraceUtil.beginSection(name)
    @JvmStatic fun endSection() = TraceUtil.endSection()
}

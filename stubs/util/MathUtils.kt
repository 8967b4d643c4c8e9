// Renamed ExoPlayer Util.constrainValue.
package util

object MathUtils {
    @JvmStatic
    fun clamp(value: Long, min: Long, max: Long): Long = maxOf(min, minOf(value, max))
}

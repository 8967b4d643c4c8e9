// Renamed ExoPlayer helpers: argument and state checks (handed on to Guava) and time units.
package util

import android.os.Build
import com.google.common.base.Preconditions

object Checks {
    @JvmStatic fun checkArgument(ok: Boolean) = Preconditions.checkArgument(ok)
    @JvmStatic fun checkState(ok: Boolean) = Preconditions.checkState(ok)
}

object TimeUtil {
    /** Marks an unset time. */
    const val UNSET = -9223372036854775807L
    @JvmField val sdkVersion = Build.VERSION.SDK_INT
    @JvmStatic fun toUs(ms: Long) = if (ms == UNSET || ms == Long.MIN_VALUE) ms else ms * 1000
    @JvmStatic fun toMs(us: Long) = if (us == UNSET || us == Long.MIN_VALUE) us else us / 1000
    /** A session duration: unset stays unset, any other value is already in milliseconds. */
    @JvmStatic fun toMillis(ms: Long) = ms
}

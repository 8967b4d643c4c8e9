// Stand-in for ExoPlayer's ListenerSet.Event, ListenerSet.IterationFinishedEvent and FlagSet,
// renamed: a listener event, the end-of-iteration event and the set of flags raised in it.
package events

import android.util.SparseBooleanArray

interface ListenerEvent {
    fun invoke(listener: Any?)
}

interface IterationDoneEvent {
    fun onIterationDone(listener: Any?, flags: FlagSet)
}

class FlagSet(@JvmField val flags: SparseBooleanArray) {
    /** The flag at index i, in ascending order. */
    fun get(i: Int): Int = flags.keyAt(i)
}

// Stand-in for ExoPlayer's DefaultAnalyticsCollector, AnalyticsListener and its EventTime, renamed:
// the last event time of each event flag, and the listener that hears one iteration's events.
package analytics

import android.util.SparseArray

class EventTiming(@JvmField val realtimeMs: Long)

class AnalyticsEventCollector {
    @JvmField val eventTimes = SparseArray<EventTiming>()
}

fun interface AnalyticsEventListener {
    fun onEvents(events: SparseArray<EventTiming>)
}

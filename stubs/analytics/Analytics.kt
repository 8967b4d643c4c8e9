// Stand-in for ExoPlayer's DefaultAnalyticsCollector and AnalyticsListener.EventTime, renamed:
// the last event time of each event flag.
package analytics

import android.util.SparseArray

class EventTiming(@JvmField val realtimeMs: Long)

class AnalyticsEventCollector {
    @JvmField val eventTimes = SparseArray<EventTiming>()
}

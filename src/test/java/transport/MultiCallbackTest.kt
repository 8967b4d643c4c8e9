/*
 * Checks that MultiCallback.onIterationDone passes the listener the flagged events 3 and 7, each
 * with the realtime held in the collector's eventTimes, and that a null listener is accepted
 * without error.
 */
package transport

import analytics.AnalyticsEventCollector
import analytics.AnalyticsEventListener
import analytics.EventTiming
import android.util.SparseBooleanArray
import events.FlagSet
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MultiCallbackTest {
    @Test
    fun anIterationHandsItsEventsWithTheirTimesToTheListener() {
        val collector = AnalyticsEventCollector().apply {
            eventTimes.put(3, EventTiming(30))
            eventTimes.put(7, EventTiming(70))
        }
        val flags = FlagSet(SparseBooleanArray().apply { put(3, true); put(7, true) })
        val heard = ArrayList<Pair<Int, Long>>()
        MultiCallback(0, collector).onIterationDone(AnalyticsEventListener { events ->
            for (i in 0 until events.size()) heard += events.keyAt(i) to events.valueAt(i).realtimeMs
        }, flags)
        assertEquals(listOf(3 to 30L, 7 to 70L), heard)
        // With no listener the iteration ends quietly.
        MultiCallback(0, collector).onIterationDone(null, flags)
    }
}

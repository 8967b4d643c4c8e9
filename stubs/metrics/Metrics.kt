// Stand-in for Google datatransport's client metrics, renamed: why events were dropped, and the
// report built from the dropped counts.
package metrics

enum class DropReason { REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR }

class MetricsReport(@JvmField val droppedCounts: Map<Any?, Any?>)

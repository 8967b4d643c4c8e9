// Stand-in for kotlinx.coroutines' SafeCollector: hands each value on to the collector, and only
// from the context that the flow was collected in.
package collectors

import flows.ValueCollector
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

class GuardedCollector<T>(private val collector: ValueCollector<T>, private val collectContext: CoroutineContext) :
    ValueCollector<T> {
    private var released = false

    override suspend fun emit(value: T) {
        check(!released && coroutineContext.minusKey(kotlinx.coroutines.Job) == collectContext.minusKey(kotlinx.coroutines.Job)) {
            "Flow invariant is violated: emission from another coroutine or after the collection ended"
        }
        collector.emit(value)
    }

    fun releaseIntercepted() {
        released = true
    }
}

// A renamed merged flow collector: kind 0 hands each value on to the downstream collector.
package mapping

import kotlin.coroutines.Continuation
import flow.FlowCollector

class MappingCollector(private val kind: Int, private val downstream: FlowCollector) : FlowCollector {
    override fun emit(value: Any?, continuation: Continuation<Any?>): Any? = downstream.emit(value, continuation)
}

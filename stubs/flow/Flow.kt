// kotlinx.coroutines' Flow and FlowCollector, renamed, in their compiled form (the continuation is
// the explicit last parameter).
package flow

import kotlin.coroutines.Continuation

interface FlowCollector {
    fun emit(value: Any?, continuation: Continuation<Any?>): Any?
}

interface Flow {
    fun collect(collector: FlowCollector, continuation: Continuation<Any?>): Any?
}

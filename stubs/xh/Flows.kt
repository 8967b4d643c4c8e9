// Obfuscated kotlinx.coroutines flow names: d_2 is a channel flow (a its context,
// b its capacity, c its overflow), f0_2 a collector that only throws a, m_2(flow, block) is
// onCompletion, d0_2.c is emitAll from a channel; emit and collect also take their continuation.
package xh

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion

fun FlowCollector<Any?>.emit(value: Any?, cont: Continuation<Any?>): Any? =
    suspend { emit(value) }.startCoroutineUninterceptedOrReturn(cont)

abstract class d_2(@JvmField val a: CoroutineContext, @JvmField val b: Int, @JvmField val c: BufferOverflow) {
    /** Sends the flow's values into the producer. */
    abstract suspend fun collectTo(scope: ProducerScope<Any?>)
}

class f0_2(@JvmField val a: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = throw a
}

@Suppress("UNCHECKED_CAST")
class m_2(private val flow: Flow<Any?>, private val block: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        flow.onCompletion { cause -> (block as suspend (Any?, Any?) -> Any?)(this, cause) }.collect(collector)

    @JvmName("collectWith")
    fun collect(collector: FlowCollector<Any?>, cont: Continuation<Any?>): Any? =
        suspend { collect(collector) }.startCoroutineUninterceptedOrReturn(cont)
}

object d0_2 {
    @JvmStatic
    fun c(collector: FlowCollector<Any?>, channel: ReceiveChannel<Any?>, consume: Boolean, cont: Continuation<Any?>): Any? =
        suspend { collector.emitAll(channel) }.startCoroutineUninterceptedOrReturn(cont)
}

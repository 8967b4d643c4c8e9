// Obfuscated kotlinx.coroutines channel names: c_2 wraps a channel whose f(element) is trySend,
// answering Unit, an i_2 (full) or an h_2 (closed, a its cause); j boxes a send's result; p_2 is
// the producer coroutine over a channel (d sends into it, W starts it);
// s_2 is a send channel whose e(continuation, element) is send.
package wh

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

open class i_2

class h_2(@JvmField val a: Throwable?) : i_2()

class j(@JvmField val a: Any?)

class c_2(private val channel: SendChannel<Any?>) {
    fun f(element: Any?): Any? {
        val result = channel.trySend(element)
        return when {
            result.isClosed -> h_2(result.exceptionOrNull())
            result.isFailure -> i_2()
            else -> Unit
        }
    }
}

class s_2(private val channel: SendChannel<Any?>) {
    fun e(cont: Continuation<Any?>, element: Any?): Any? = suspend { channel.send(element) }.startCoroutineUninterceptedOrReturn(cont)
}

class p_2(context: CoroutineContext, private val ch: Channel<Any?>) : ProducerScope<Any?>, Channel<Any?> by ch {
    override val coroutineContext: CoroutineContext = context
    override val channel: SendChannel<Any?> get() = ch

    @JvmField
    val d = s_2(ch)

    /** Starts the block with this producer as its receiver; the channel closes when it ends. */
    @Suppress("UNCHECKED_CAST")
    fun W(start: CoroutineStart, receiver: Any?, block: Any?) {
        CoroutineScope(coroutineContext).launch(start = start) {
            try {
                (block as suspend (Any?) -> Any?)(receiver)
                ch.close()
            } catch (e: Throwable) {
                ch.close(e)
                throw e
            }
        }
    }
}

// Obfuscated Kotlin helper: a(scope, block, continuation) is kotlinx.coroutines' awaitClose: it
// waits until the producer's channel closes, then runs block.
package b

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

object b_2 {
    @JvmStatic
    fun a(scope: ProducerScope<Any?>, block: () -> Any?, cont: kotlin.coroutines.Continuation<Any?>): Any? = suspend { scope.awaitClose { block() } }.startCoroutineUninterceptedOrReturn(cont)
}

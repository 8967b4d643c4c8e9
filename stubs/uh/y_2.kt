// Obfuscated kotlinx.coroutines builders (R8 merged them): l(scope, context, block, mask) is
// launch with its defaults, a(context) is CoroutineScope(context), n(state) is a finished
// coroutine's state as a result.
package uh

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

object y_2 {
    @JvmStatic
    fun l(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)

    @JvmStatic
    fun a(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun n(state: Any?): Any? = state

    /** isActive of the scope. */
    @JvmStatic
    fun k(scope: CoroutineScope): Boolean = scope.isActive

    /** delay. */
    suspend fun d(millis: Long) = delay(millis)

    /** cancel of the scope. */
    @JvmStatic
    fun c(scope: CoroutineScope, cause: kotlinx.coroutines.CancellationException?) = scope.cancel(cause)
}

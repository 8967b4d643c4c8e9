// Obfuscated kotlinx.coroutines builders (R8 merged them): l(scope, context, block, mask) is
// launch with its defaults (the block's receiver is the coroutine's scope as a w_2), b async,
// j invokeOnCompletion, u withContext, m newCoroutineContext, d delay, c cancel, a(context) is
// CoroutineScope(context), n(state) is a finished coroutine's state as a result.
package uh

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

object y_2 {
    @JvmStatic
    fun l(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext) { block(ScopeOf(this)) }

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

    /** delay, called with its continuation. */
    @JvmStatic
    @JvmName("delayWith")
    fun d(millis: Long, cont: Continuation<Any?>): Any? = suspend { delay(millis) }.startCoroutineUninterceptedOrReturn(cont)

    /** withContext, called with its continuation. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun u(context: CoroutineContext, block: Any?, cont: Continuation<Any?>): Any? =
        suspend { withContext(context, block as suspend CoroutineScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(cont)

    /** newCoroutineContext. */
    @JvmStatic
    @OptIn(ExperimentalCoroutinesApi::class)
    fun m(scope: CoroutineScope, context: CoroutineContext): CoroutineContext = scope.newCoroutineContext(context)

    /** async. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(scope: CoroutineScope?, block: Any?): b0_2 = e1_2(scope!!.async(block = block as suspend CoroutineScope.() -> Any?))

    /** invokeOnCompletion of the deferred's job. */
    @JvmStatic
    @OptIn(InternalCoroutinesApi::class)
    fun j(job: b0_2, onCancelling: Boolean, handler: (Throwable?) -> Unit): DisposableHandle =
        job.d.invokeOnCompletion(onCancelling, true, handler)
}

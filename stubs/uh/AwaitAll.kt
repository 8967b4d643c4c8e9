// Obfuscated kotlinx.coroutines names of awaitAll's parts, as the app's merged coroutine inlines
// them: b0_2 is a Deferred (e1_2 wraps async's; Q starts it, a_4.get reads its state), e_2 counts
// the deferreds not yet done, c_2 is the handler on each one (f its handle, h sets its disposer),
// d_2 releases every handle and q_2 is a CompletableDeferred.
package uh

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job

typealias b0_2 = e1_2

class e1_2(@JvmField val d: Deferred<Any?>) {
    /** Starts the job: 1 when this call started it, 0 when it was running already. */
    fun Q(state: Any?): Int = if (d.start()) 1 else 0

    object a_4 {
        fun get(job: e1_2): Any? = job
    }
}

class e_2(@JvmField val a: Array<b0_2>) {
    @JvmField
    val b = AtomicInteger(a.size)
}

class c_2(private val all: e_2, private val continuation: k.Impl) : (Throwable?) -> Unit {
    @JvmField
    var f: DisposableHandle? = null
    var disposer: d_2? = null

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(cause: Throwable?) {
        if (cause != null) continuation.resumeWith(Result.failure(cause))
        else if (all.b.decrementAndGet() == 0) continuation.resumeWith(Result.success(all.a.map { it.d.getCompleted() }))
    }

    object h {
        fun set(node: c_2?, disposer: d_2) { node?.disposer = disposer }
    }
}

class d_2(private val nodes: Array<c_2?>) {
    fun b() = nodes.forEach { it?.f?.dispose() }
}

class q_2(active: Boolean) {
    private val deferred = CompletableDeferred<Any?>()

    /** Ties it to a parent job; the acknowledgements have none. */
    fun E(parent: Job?) {}

    fun complete(value: Any?) = deferred.complete(value)

    fun completeExceptionally(error: Throwable) = deferred.completeExceptionally(error)

    /** await, called with its continuation. */
    fun U(cont: Continuation<Any?>): Any? = suspend { deferred.await() }.startCoroutineUninterceptedOrReturn(cont)
}

// Obfuscated name of kotlinx.coroutines' CancellableContinuation, resumed with Unit after a delay.
// k(mode, delegate) makes the implementation that awaitAll suspends on: r() readies it, u(handler)
// keeps the handles to release, q() is its result or COROUTINE_SUSPENDED, and g.get(it) its state,
// an h1_2 until it is resumed.
package uh

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

interface k : Continuation<Unit> {
    companion object {
        operator fun invoke(mode: Int, delegate: Continuation<Any?>) = Impl(delegate)

        @JvmField
        val g = StateReader

        object StateReader {
            fun get(continuation: Impl): Any? = continuation.state
        }
    }

    class Impl(private val delegate: Continuation<Any?>) : Continuation<Any?> {
        @Volatile
        var state: Any? = h1_2
        private var suspended = false
        private var handles: d_2? = null
        override val context: CoroutineContext get() = delegate.context

        fun r() {}

        fun u(handles: d_2) { this.handles = handles }

        @Synchronized
        fun q(): Any? {
            if (state === h1_2) { suspended = true; return COROUTINE_SUSPENDED }
            return (state as Result<*>).getOrThrow()
        }

        override fun resumeWith(result: Result<Any?>) {
            synchronized(this) {
                if (state !== h1_2) return
                state = result
                if (!suspended) return
            }
            handles?.b()
            delegate.resumeWith(result)
        }
    }
}

/** The state of a continuation not yet resumed. */
object h1_2

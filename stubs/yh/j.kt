// Obfuscated name of kotlinx.coroutines' StackFrameContinuation: the caller's continuation under
// another context.
package yh

import kotlin.coroutines.Continuation

class j(private val frame: Continuation<Any?>, override val context: bh.k) : Continuation<Any?> {
    override fun resumeWith(result: Result<Any?>) = frame.resumeWith(result)
}

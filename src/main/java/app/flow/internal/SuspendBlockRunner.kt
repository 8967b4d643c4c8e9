/*
 * Runs a two-argument block with a value and a continuation built from the caller's frame and
 * context. Thread state for the key is saved before the call and put back afterwards.
 */
package app.flow.internal

import bh.k

val NULL_TOKEN = ac.g_2("NULL", 5)

/**
 * Invokes [block] with [value] and a continuation bound to [context]. The thread state for
 * [threadKey] is applied while the block runs and restored afterwards.
 */
fun runInContext(
    context: k,
    value: Any?,
    threadKey: Any?,
    block: ((Any?, Any?) -> Any?)?,
    frame: kotlin.coroutines.Continuation<Any?>
): Any? {
    val snapshot = zh.a_2.l(context, threadKey)
    val result: Any?
    try {
        val continuation = yh.j(frame, context)
        result = if (block == null) {
            com.bumptech.glide.d_2.v(block, value, continuation)
        } else {
            block.invoke(value, continuation)
        }
    } finally {
        // This sits in finally, so the saved thread state is restored even when the block throws.
        zh.a_2.g(context, snapshot)
    }
    return result
}

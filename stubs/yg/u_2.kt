// Obfuscated Kotlin helpers that R8 merged under one name: v(a, b) is CoroutineContext.plus,
// a(capacity, overflow, mask) is kotlinx.coroutines' Channel(capacity, onBufferOverflow).
package yg

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

object u_2 {
    @JvmStatic
    fun v(a: CoroutineContext, b: CoroutineContext): CoroutineContext = a + b

    @JvmStatic
    fun a(capacity: Int, overflow: Any?, mask: Int): Channel<Any?> = Channel(capacity, overflow as BufferOverflow)
}

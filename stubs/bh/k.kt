// Obfuscated name of Kotlin's CoroutineContext; l(key) looks up an element.
package bh

import kotlin.coroutines.CoroutineContext

interface k : CoroutineContext {
    @Suppress("UNCHECKED_CAST")
    fun l(key: Any?): Any? = get(key as CoroutineContext.Key<CoroutineContext.Element>)
}

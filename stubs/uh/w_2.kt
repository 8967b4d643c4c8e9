// Obfuscated name of kotlinx.coroutines' CoroutineScope, whose context is read as n().
package uh

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

interface w_2 : CoroutineScope {
    fun n(): bh.k

    override val coroutineContext: CoroutineContext
        get() = n()
}

/** A scope handed to a merged suspend block as w_2: the launched coroutine's own scope and context. */
class ScopeOf(scope: CoroutineScope) : w_2 {
    private val context = Context(scope.coroutineContext)
    override fun n(): bh.k = context

    class Context(context: CoroutineContext) : bh.k, CoroutineContext by context
}

// Obfuscated name of kotlinx.coroutines' CoroutineScope, whose context is read as n().
package uh

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

interface w_2 : CoroutineScope {
    fun n(): bh.k

    override val coroutineContext: CoroutineContext
        get() = n()
}

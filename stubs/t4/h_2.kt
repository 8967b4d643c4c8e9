// Obfuscated merged flow operator, by kind: 21 runs block a, then collects flow b (onStart); 24
// passes values while block b holds (takeWhile); 23 drops them while it holds (dropWhile).
package t4

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile

@Suppress("UNCHECKED_CAST")
class h_2(private val kind: Int, private val a: Any?, private val b: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = when (kind) {
        21 -> (b as Flow<Any?>).onStart { (a as suspend (Any?) -> Any?)(this) }
        24 -> (a as Flow<Any?>).takeWhile { (b as suspend (Any?) -> Any?)(it) as Boolean }
        else -> (a as Flow<Any?>).dropWhile { (b as suspend (Any?) -> Any?)(it) as Boolean }
    }.collect(collector)
}

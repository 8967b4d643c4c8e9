// Obfuscated merged flow operator; kind 9 maps DataStore states to their data, rethrowing a
// failed read.
package j3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class f_2(private val kind: Int, private val flow: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = flow.map {
        when (it) {
            is d1.d_2 -> it.b
            is app.flow.z0_2 -> throw it.b
            else -> throw IllegalStateException("This is a bug in DataStore.")
        }
    }.collect(collector)
}

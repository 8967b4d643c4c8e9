// Obfuscated name of Guava's ImmutableMap.Builder (k puts, c builds), handed on to Guava.
package a8

import com.google.common.collect.ImmutableMap

class q_2(expectedSize: Int) {
    private val builder = ImmutableMap.builderWithExpectedSize<Any?, Any?>(expectedSize)

    fun k(key: Any?, value: Any?): q_2 = apply { builder.put(key, value) }
    fun c(): ImmutableMap<Any?, Any?> = builder.buildKeepingLast()
}

// Obfuscated name of Guava's ImmutableList: j0_2.j is copyOf.
package bc

import com.google.common.collect.ImmutableList

object j0_2 {
    @JvmStatic
    fun <E> j(elements: Array<E>): ImmutableList<E> = ImmutableList.copyOf(elements)
}

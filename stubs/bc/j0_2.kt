// Obfuscated names of Guava's ImmutableList (j0_2.j is copyOf) and its empty instance (a1_2.e).
package bc

import com.google.common.collect.ImmutableList

object j0_2 {
    @JvmStatic
    fun <E> j(elements: Array<E>): ImmutableList<E> = ImmutableList.copyOf(elements)
}

object a1_2 {
    @JvmField val e: ImmutableList<Any> = ImmutableList.of()
}

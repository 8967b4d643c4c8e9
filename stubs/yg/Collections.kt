// Obfuscated Kotlin collection helpers: m_2.a0 is toList, n_2.G is collectionSizeOrDefault,
// r_2.a is the empty list.
package yg

object m_2 {
    @JvmStatic
    fun <T> a0(items: Iterable<T>?): List<T> = items?.toList() ?: emptyList()

    @JvmStatic
    fun <T> W(items: Iterable<T>): Iterable<T> = items
}

object n_2 {
    @JvmStatic
    fun <T> G(items: Iterable<T>, default: Int): Int = if (items is Collection<*>) items.size else default
}

object r_2 {
    @JvmField
    val a: List<Nothing> = emptyList()
}

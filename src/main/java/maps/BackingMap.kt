package maps

/**
 * The storage behind a read-only map: its size, look-ups, and its keys in iteration order.
 */
interface BackingMap {
    val count: Int

    operator fun get(key: Any?): Any?

    fun containsKey(key: Any?): Boolean

    fun keyIterator(): Iterator<Any?>
}

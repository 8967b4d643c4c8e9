/*
 * Presents a BackingMap as a read-only set, reading size and keys from the map on every call, so
 * later changes to the map show through. Iteration walks the map's keys, yielding entries in mode
 * 0 and the keys themselves otherwise. All mutators throw.
 */
package maps

/**
 * Read-only set view of a [BackingMap]: its entries in mode 0, its keys in any other mode.
 */
class MapSetView<E>(private val map: BackingMap, private val mode: Int) : AbstractSet<E>(), MutableSet<E> {

    /**
     * Read on each call, not cached.
     */
    override val size: Int
        get() = map.count

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): MutableIterator<E> {
        val keys = map.keyIterator()
        return object : MutableIterator<E> {
            override fun hasNext(): Boolean = keys.hasNext()

            override fun next(): E {
                val key = keys.next()
                // In mode 0, key "a" mapped to 1 yields an entry printing a=1; any other mode
                // yields just "a".
                return (if (mode == 0) Entry(key, map[key]) else key) as E
            }

            override fun remove(): Unit = readOnly()
        }
    }

    /**
     * Each mutator throws UnsupportedOperationException through readOnly.
     */
    override fun add(element: E): Boolean = readOnly()
    override fun addAll(elements: Collection<E>): Boolean = readOnly()
    override fun clear(): Unit = readOnly()
    override fun remove(element: E): Boolean = readOnly()
    override fun removeAll(elements: Collection<E>): Boolean = readOnly()
    override fun retainAll(elements: Collection<E>): Boolean = readOnly()

    private class Entry(override val key: Any?, override val value: Any?) : MutableMap.MutableEntry<Any?, Any?> {
        override fun setValue(newValue: Any?): Any? = readOnly()
        // Equal to any Map.Entry with equal key and value, with hash key xor value (null as 0), so
        // entries compare with those of other maps.
        override fun equals(other: Any?): Boolean =
            other is Map.Entry<*, *> && other.key == key && other.value == value
        override fun hashCode(): Int = (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)
        override fun toString(): String = "$key=$value"
    }
}

/**
 * Returns Nothing, so every override can call it whatever its declared return type.
 */
internal fun readOnly(): Nothing =
    throw UnsupportedOperationException("Operation is not supported for read-only collection")

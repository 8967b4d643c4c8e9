/*
 * Shows a BackingMap's values as a live collection. size reads the map's count on each call, and
 * each next looks up the next key in the map, so later changes to the map show through. Every
 * mutator, and the iterator's remove, goes to readOnly.
 */
package views

import maps.BackingMap
import maps.readOnly

/**
 * Read-only view of the values of a [BackingMap], in key order.
 */
class MapValuesView(mode: Int, private val map: BackingMap) : AbstractCollection<Any?>(), MutableCollection<Any?> {

    override val size: Int
        get() = map.count

    override fun iterator(): MutableIterator<Any?> {
        val keys = map.keyIterator()
        return object : MutableIterator<Any?> {
            override fun hasNext(): Boolean = keys.hasNext()
            override fun next(): Any? = map[keys.next()]
            override fun remove(): Unit = readOnly()
        }
    }

    override fun add(element: Any?): Boolean = readOnly()
    override fun addAll(elements: Collection<Any?>): Boolean = readOnly()
    override fun clear(): Unit = readOnly()
    override fun remove(element: Any?): Boolean = readOnly()
    override fun removeAll(elements: Collection<Any?>): Boolean = readOnly()
    override fun retainAll(elements: Collection<Any?>): Boolean = readOnly()
}

/*
 * Walks an AbstractReadOnlyList backwards and forwards from a start position, and add and set
 * always throw. The start index is checked against the list size before b takes it. previous()
 * decrements b and then reads the list at the new b.
 */
package util.readonly

import java.util.NoSuchElementException

class ReadOnlyListIterator(private val list: AbstractReadOnlyList, index: Int) :
    kotlin.jvm.internal.b_2(3, list), MutableListIterator<Any?> {

    init {
        ListIndexChecks.checkPositionIndex(index, list.size)
        b = index
    }

    override fun add(element: Any?): Unit =
        throw UnsupportedOperationException("Operation is not supported for read-only collection")

    override fun hasPrevious(): Boolean = b > 0

    override fun nextIndex(): Int = b

    override fun previous(): Any? {
        if (!hasPrevious()) throw NoSuchElementException()
        return list[--b]
    }

    override fun previousIndex(): Int = b - 1

    override fun set(element: Any?): Unit =
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
}

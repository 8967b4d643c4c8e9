/*
 * Gives subclasses read-only List behavior: every index-based mutator throws
 * UnsupportedOperationException. Iteration, equality, hashing and searches are built on size and
 * element access. Positional iterators and sub-lists are handed to ReadOnlyListIterator and
 * ReadOnlySubList, both bound to this list.
 */
package util.readonly

abstract class AbstractReadOnlyList : AbstractReadOnlyCollection, MutableList<Any?> {

    constructor() : super()

    constructor(i: Int) : super()

    override fun iterator(): MutableIterator<Any?> = kotlin.jvm.internal.b_2(3, this)

    override fun listIterator(index: Int): MutableListIterator<Any?> = ReadOnlyListIterator(this, index)

    override fun listIterator(): MutableListIterator<Any?> = ReadOnlyListIterator(this, 0)

    override fun add(index: Int, element: Any?) : Unit =
        throw UnsupportedOperationException("Operation is not supported for read-only collection")

    override fun removeAt(index: Int): Any?  =
        throw UnsupportedOperationException("Operation is not supported for read-only collection")

    override fun set(index: Int, element: Any?): Any? =
        throw UnsupportedOperationException("Operation is not supported for read-only collection")

    override fun addAll(index: Int, elements: Collection<Any?>) : Boolean =
        throw UnsupportedOperationException("Operation is not supported for read-only collection")

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<Any?> {
        return ReadOnlySubList(this, fromIndex, toIndex)
    }

    /**
     * This list equals any List implementation holding equal elements in the same order. Sizes are
     * compared first, so the paired walk never runs past the other list's end.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        if (other !is List<*>) {
            return false
        }

        // Element-wise comparison in iteration order
        if (size == other.size) {
            val otherIterator = other.iterator()
            val iterator = iterator()
            while (iterator.hasNext()) {
                if (iterator.next() != otherIterator.next()) {
                    return false
                }
            }
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = 1
        // This follows the List hash formula, so equal lists hash alike: for [1, 2], result goes
        // 1, then 32, then 994.
        forEach { result = 31 * result + if (it == null) 0 else it.hashCode() }
        return result
    }

    override fun indexOf(element: Any?): Int {
        forEachIndexed { index, item ->
            if (item == element) return index
        }
        return -1
    }

    override fun lastIndexOf(element: Any?): Int {
        // The walk starts past the last element and moves back. After previous() returns a match,
        // the cursor sits on that element, so nextIndex() gives its index. For [a, b, a] searched
        // for a, the first previous() gives 2.
        listIterator(size).run {
            while (hasPrevious()) {
                if (previous() == element) {
                    return nextIndex()
                }
            }
        }
        return -1
    }

    companion object {
        private const val maxArraySize = Int.MAX_VALUE - 8
    }
}

/*
 * Subclasses supply size and an iterator. isEmpty, contains and containsAll are built from those
 * two by scanning, and toString prints the elements as "[a, b]".
 */
package util.readonly

/**
 * Base of the read-only collections: size and iteration come from subclasses, every mutator throws.
 */
abstract class AbstractReadOnlyCollection : MutableCollection<Any?> {

    abstract override val size: Int

    override fun isEmpty(): Boolean = size == 0

    /**
     * Compares with ==, so a null argument matches a null element. Each call walks the elements,
     * which costs O(size).
     */
    override fun contains(element: Any?): Boolean = any { it == element }

    /**
     * Searches for each argument element separately, which costs O(n·m). An empty argument returns
     * true.
     */
    override fun containsAll(elements: Collection<Any?>): Boolean = elements.all { contains(it) }

    /**
     * Every mutator throws before it changes anything, even when the call would have changed
     * nothing.
     */
    override fun add(element: Any?): Boolean =
        throw UnsupportedOperationException("Operation is not supported for read-only collection")

    override fun addAll(elements: Collection<Any?>): Boolean =
        throw UnsupportedOperationException("Operation is not supported for read-only collection")

    override fun clear(): Unit =
        throw UnsupportedOperationException("Operation is not supported for read-only collection")

    override fun remove(element: Any?): Boolean =
        throw UnsupportedOperationException("Operation is not supported for read-only collection")

    override fun removeAll(elements: Collection<Any?>): Boolean =
        throw UnsupportedOperationException("Operation is not supported for read-only collection")

    override fun retainAll(elements: Collection<Any?>): Boolean =
        throw UnsupportedOperationException("Operation is not supported for read-only collection")

    override fun toString(): String = joinToString(", ", "[", "]")
}

// Renamed Kotlin EmptyList: the empty read-only list as an object.
package util.readonly

object ListConstants : AbstractList<Nothing>(), RandomAccess {
    override val size get() = 0
    override fun get(index: Int): Nothing = throw IndexOutOfBoundsException("Empty list doesn't contain element at index $index.")
}

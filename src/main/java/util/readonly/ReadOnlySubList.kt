package util.readonly

/**
 * A read-only view of the elements of [list] from [fromIndex] (inclusive) to [toIndex] (exclusive).
 */
class ReadOnlySubList(
    private val list: AbstractReadOnlyList,
    private val fromIndex: Int,
    toIndex: Int
) : AbstractReadOnlyList() {

    init {
        ListIndexChecks.checkRangeIndexes(fromIndex, toIndex, list.size)
    }

    override val size: Int = toIndex - fromIndex

    override fun get(index: Int): Any? {
        ListIndexChecks.checkElementIndex(index, size)
        return list[fromIndex + index]
    }
}

// A set of Boolean flags bound in a Hilt component (a multibound Set<Boolean>) and its iterator;
// EMPTY is the app's: none are bound.
package collect

class FlagSet(private val flags: Set<Boolean>) {
    val count: Int get() = flags.size
    fun isEmpty() = flags.isEmpty()
    fun flagIterator(): Any = FlagIterator(flags.iterator())

    companion object {
        @JvmField val EMPTY = FlagSet(emptySet())
    }
}

class FlagIterator(private val iterator: Iterator<Boolean>) {
    fun next(): Any = iterator.next()
}

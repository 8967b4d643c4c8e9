/*
 * Tests the read-only list and map bases through two small subclasses. Letters exposes a string's
 * characters as list elements, and Table exposes a LinkedHashMap through count, containsKey,
 * keyIterator and get. The checks cover equality and hash codes against standard collections,
 * searching from both ends, sub-lists, refusal of insertion, and printing of a map that contains
 * itself.
 */
package util.readonly

import maps.BackingMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class ReadOnlyCollectionsTest {
    private class Letters(private val text: String) : AbstractReadOnlyList() {
        override val size: Int get() = text.length
        override fun get(index: Int): Any? = text[index]
    }

    private class Table(private val map: LinkedHashMap<Any?, Any?>) : AbstractReadOnlyMap(), BackingMap {
        override val count: Int get() = map.size
        override fun containsKey(key: Any?): Boolean = map.containsKey(key)
        override fun keyIterator(): Iterator<Any?> = map.keys.iterator()
        override fun get(key: Any?): Any? = map[key]
    }

    @Test
    fun listComparesByElementsAndSearchesBothWays() {
        val list = Letters("abca")
        assertEquals(listOf('a', 'b', 'c', 'a'), list)
        assertEquals(listOf('a', 'b', 'c', 'a').hashCode(), list.hashCode())
        assertEquals(0, list.indexOf('a'))
        // In "abca", 'a' sits at 0 and 3, so the two searches give different ends.
        assertEquals(3, list.lastIndexOf('a'))
        assertEquals(-1, list.lastIndexOf('z'))
        // The end index is exclusive, so 1 until 3 yields 'b' and 'c'.
        assertEquals(listOf('b', 'c'), list.subList(1, 3))
    }

    @Test(expected = UnsupportedOperationException::class)
    fun listRefusesChanges() {
        Letters("ab").add(0, 'x')
    }

    @Test
    fun mapComparesByEntriesAndPrintsItself() {
        val backing = linkedMapOf<Any?, Any?>("a" to 1, "b" to null)
        val table = Table(backing)
        assertEquals(mapOf("a" to 1, "b" to null), table)
        // Both maps hold a null value, so equality depends on keys "b" versus "c".
        assertNotEquals(mapOf("a" to 1, "c" to null), table)
        // The map now holds itself, so toString must print a placeholder for that value.
        backing["self"] = table
        assertEquals("{a=1, b=null, self=(this Map)}", table.toString())
    }
}

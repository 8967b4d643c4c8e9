/*
 * Checks that CreationExtras compare and hash by their entries. An anonymous subclass equals a
 * MutableCreationExtras copied from it until the copy gains an extra entry.
 */
package app.extras

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class CreationExtrasTest {
    @Test
    fun equalityDependsOnEntriesNotOnSubclass() {
        val source = object : CreationExtras() {}
        source.extras["key"] = "value"
        val copy = MutableCreationExtras(source)
        assertEquals(source, copy)
        assertEquals(source.hashCode(), copy.hashCode())
        // Empty equals a fresh MutableCreationExtras that has no entries.
        assertEquals(CreationExtras.Empty, MutableCreationExtras())

        copy.extras["other"] = 1
        assertNotEquals(source, copy)
    }
}

/*
 * Checks that Lazy and UnsafeLazy run their initializer only on first access and return the cached
 * value after that. Version.CURRENT must equal a default-built Version, compare as 0 against it,
 * and print its release string.
 */
package runtime

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RuntimeTest {
    @Test
    fun lazyRunsItsInitializerOnce() {
        var runs = 0
        val lazy = Lazy { ++runs }
        assertFalse(lazy.isInitialized())
        assertEquals(1, lazy.value)
        assertEquals(1, lazy.value)
        assertTrue(lazy.isInitialized())
        assertEquals(1, runs)
    }

    @Test
    fun unsafeLazyRunsItsInitializerOnce() {
        var runs = 0
        val lazy = UnsafeLazy<Int>()
        lazy.initializer = { ++runs }
        // Before the first access, the string form is the not-initialized message rather than a
        // value.
        assertEquals("Lazy value not initialized yet.", lazy.toString())
        assertEquals(1, lazy.value)
        assertEquals(1, lazy.value)
        assertEquals(1, runs)
    }

    @Test
    fun versionsCompareEqualAndPrintTheRelease() {
        assertEquals(0, Version.CURRENT.compareTo(Version()))
        assertEquals(Version.CURRENT, Version())
        assertEquals("2.2.21", Version.CURRENT.toString())
    }
}

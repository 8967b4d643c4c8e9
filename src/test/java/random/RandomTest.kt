/*
 * Samples BaseRandom.DEFAULT 1000 times to check that nextDoubleInRange stays within [4.5, 5.0)
 * and nextInt(3) within 0..2. It also checks that the platform source is DefaultPlatformRandom and
 * that a zero bound throws IllegalArgumentException.
 */
package random

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import platformrandom.DefaultPlatformRandom

@RunWith(RobolectricTestRunner::class)
class RandomTest {
    @Test
    fun valuesStayInTheirRanges() {
        assertTrue(BaseRandom.PLATFORM is DefaultPlatformRandom)
        repeat(1000) {
            val d = BaseRandom.DEFAULT.nextDoubleInRange()
            assertTrue(d >= 4.5 && d < 5.0)
            val i = BaseRandom.DEFAULT.nextInt(3)
            assertTrue(i in 0..2)
        }
    }

    @Test(expected = IllegalArgumentException::class)
    fun nextIntRefusesAnEmptyBound() {
        BaseRandom.DEFAULT.nextInt(0)
    }
}

/*
 * Checks NumberAbbreviator's short forms. Values under 1000 stay whole, and larger ones take a
 * unit suffix with one decimal only when the scaled value is below ten.
 */
package app.home.data

import org.junit.Assert.assertEquals
import org.junit.Test

class NumberAbbreviatorTest {
    @Test
    fun abbreviatesWithOneDecimalBelowTenUnits() {
        assertEquals("999", NumberAbbreviator.abbreviate(999))
        assertEquals("1k", NumberAbbreviator.abbreviate(1_000))
        assertEquals("1.5M", NumberAbbreviator.abbreviate(1_500_000))
        // 15,300,000 scales to 15.3, which is ten or more, so the decimal is dropped.
        assertEquals("15M", NumberAbbreviator.abbreviate(15_300_000))
    }

    @Test
    fun negativeValuesKeepTheirSignDownToLongMin() {
        assertEquals("-1.5k", NumberAbbreviator.abbreviate(-1_500))
        // Long.MIN_VALUE cannot be negated as a Long, yet it keeps its sign and prints as -9.2
        // with the E suffix.
        assertEquals("-9.2E", NumberAbbreviator.abbreviate(Long.MIN_VALUE))
    }
}

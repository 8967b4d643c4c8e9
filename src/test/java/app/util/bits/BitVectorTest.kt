/*
 * Checks BitVector's append order, size and printing, and that appendBits takes at most 32 bits
 * per call.
 */
package app.util.bits

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BitVectorTest {
    @Test
    fun appendsMostSignificantBitFirstAcrossWords() {
        val bits = BitVector()
        bits.appendBits(0b101, 3)
        // Thirty-two set bits after the first 3 give 35 bits, which round up to 5 bytes.
        bits.appendBits(-1, 32)
        assertTrue(bits.getBit(0))
        assertFalse(bits.getBit(1))
        assertTrue(bits.getBit(34))
        assertEquals(35, bits.size)
        assertEquals(5, bits.sizeInBytes)
        // toString puts a space before each group of eight and writes X for a set bit and . for a
        // clear one.
        assertEquals(" X.XXXXXX XXXXXXXX XXXXXXXX XXXXXXXX XXX", bits.toString())
        assertEquals(bits, bits.clone())
    }

    @Test(expected = IllegalArgumentException::class)
    fun refusesMoreThan32Bits() {
        BitVector().appendBits(0, 33)
    }
}

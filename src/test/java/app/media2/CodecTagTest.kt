/*
 * Parses codec tags from raw bytes through ByteParser and checks what CodecTag.filter does to a
 * SpanContext's flags.
 */
package app.media2

import com.google.android.exoplayer2.util.ParsableByteArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import util.ByteParser

class CodecTagTest {
    /**
     * Converts ints to bytes, so the test values can be written as binary literals.
     */
    private fun parse(vararg bytes: Int) = CodecTag.fromBitstream(ByteParser(ParsableByteArray(ByteArray(bytes.size) { bytes[it].toByte() })))

    @Test
    fun readsDolbyVisionProfileAndLevelAndMarksExactMatches() {
        // profile 5 (top 7 bits 0000101), level 6 (low bit 0, then top 5 bits 00110)
        val tag = parse(0, 0, 0b00001010, 0b00110000)!!
        assertEquals("dvhe.05.06", tag.codec)
        assertEquals("avc3.09.12", parse(0, 0, 0b00010010, 0b01100000)!!.codec)
        // A byte pair that matches no known profile gives null instead of a tag.
        assertNull(parse(0, 0, 0b00000100, 0))

        val span = SpanContext().apply { flags = 0b1011 }
        // filter returns false here, yet it rewrites the flags from 1011 to 0111.
        assertFalse(tag.filter("x dvhe.05.06", 2, 12, span))
        assertEquals(0b0111, span.flags)
    }
}

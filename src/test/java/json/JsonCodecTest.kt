/*
 * Round-trips a small data class through JsonCodec.DEFAULT. Decoding accepts trailing whitespace
 * after the value but rejects any other trailing character with an end-of-input error.
 */
package json

import codecs.ValueCodec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class JsonCodecTest {
    data class Item(val id: String = "", val count: Int = 0)

    private val codec = ValueCodec(Item::class.java)

    @Test
    fun encodesAndDecodesAllowingTrailingWhitespaceOnly() {
        val text = JsonCodec.DEFAULT.encode(codec, Item("s1", 3))
        assertEquals(Item("s1", 3), JsonCodec.DEFAULT.decode(codec, "$text \n"))
        val failure = runCatching { JsonCodec.DEFAULT.decode(codec, text + "x") }.exceptionOrNull()
        assertTrue(failure!!.message!!.startsWith("Expected EOF after parsing, but had x instead"))
    }
}

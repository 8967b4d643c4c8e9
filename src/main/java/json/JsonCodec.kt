/*
 * Converts values to and from JSON text through a ValueCodec. encode borrows a char array from a
 * shared pool, streams the value through a StreamingEncoder into a CharBufferWriter, and releases
 * the writer afterwards. decode parses with a JsonLexer, then rejects any non-whitespace left
 * after the value. Both paths pass this codec to the encoder or decoder.
 */
package json

import androidx.datastore.preferences.protobuf.l_2

import app.listeners.CharBufferWriter

import cache.DescriptorCache

import codecs.ValueCodec

import com.google.android.gms.internal.ads.jb_2
import com.google.android.gms.internal.ads.kr0
import com.google.android.gms.internal.ads.qd1

import containers.BufferDeque

import defaults.EmptyRegistries

import encoding.StreamingEncoder

import jsonformat.CharArrayPools
import jsonformat.CharTokens
import jsonformat.ContainerMode

import parsing.JsonLexer

import registry.SerializerRegistry

class JsonCodec {

    @JvmField
    val configuration: kr0 = kr0(3)

    @JvmField
    val registry: SerializerRegistry = EmptyRegistries.EMPTY

    @JvmField
    val descriptorCache: DescriptorCache = DescriptorCache(25)

    companion object {
        @JvmField
        val DEFAULT = JsonCodec()

        // Token class reported for the end of the input
        private const val TOKEN_EOF: Byte = 10
    }

    fun <T> encode(serializer: ValueCodec<T>, value: T): String {
        val writer = CharBufferWriter('\u0000', 16)
        val pool: l_2 = CharArrayPools.SHARED
        // Reuse a pooled char array when one is available
        val pooled: CharArray? = synchronized(pool) {
            val arrays = pool.b as BufferDeque<*>
            val array = (if (arrays.isEmpty()) null else arrays.removeLast()) as CharArray?
            if (array != null) {
                pool.a -= array.size
            }
            array
        }
        // When the pool is empty, a fresh 128-char array is used.
        writer.buffer = pooled ?: CharArray(128)
        return try {
            val mode = ContainerMode.OBJ
            val modeEncoders = arrayOfNulls<StreamingEncoder>(ContainerMode.entries.size)
            val composer = jb_2(writer)
            StreamingEncoder(composer, this, mode, modeEncoders).encodeValue(serializer, value)
            writer.toString()
        } finally {
            writer.release()
        }
    }

    fun <T> decode(deserializer: ValueCodec<T>, text: String): T {
        val lexer = JsonLexer(text)
        val result = qd1(this, ContainerMode.OBJ, lexer, deserializer.descriptor).g(deserializer)
        // Only whitespace may follow the decoded value
        val source = lexer.source as String
        var index = lexer.position
        var token = TOKEN_EOF
        // Example: for "{}  " with position 2, the loop skips both spaces, reaches the end and
        // leaves token as TOKEN_EOF. For "{} x", it stops at x, moves position past it and takes
        // x's token class.
        while (true) {
            if (index == -1 || index >= source.length) {
                lexer.position = source.length
                break
            }
            val next = index + 1
            val ch = source[index]
            if (ch != ' ' && ch != '\n' && ch != '\r' && ch != '\t') {
                lexer.position = next
                token = CharTokens.tokenClassOf(ch)
                break
            }
            index = next
        }
        // position was advanced past the offending character, so position - 1 points back at it
        // for the message.
        if (token != TOKEN_EOF) {
            lexer.fail("Expected EOF after parsing, but had ${text[lexer.position - 1]} instead")
        }
        return result
    }
}

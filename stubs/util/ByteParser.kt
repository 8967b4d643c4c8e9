// Obfuscated name of ExoPlayer 2's ParsableByteArray reader, handed on to it.
package util

import com.google.android.exoplayer2.util.ParsableByteArray

class ByteParser(private val data: ParsableByteArray) {
    fun skipBytes(count: Int) = data.skipBytes(count)
    fun readUnsignedByte(): Int = data.readUnsignedByte()
}

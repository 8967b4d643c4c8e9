// Glide's image-header reader interface and its end-of-data error, renamed.
package imageheader

import java.io.IOException

interface ByteReader {
    fun readUnsignedShort(): Int
    fun readShort(): Short
    fun read(length: Int, buffer: ByteArray): Int
    fun skip(n: Long): Long
}

class EndOfDataException : IOException()

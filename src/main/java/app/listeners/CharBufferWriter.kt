package app.listeners

import jsonformat.CharArrayPools

/**
 * Builds a JSON string in a char buffer borrowed from the shared pool; [release] gives it back.
 */
class CharBufferWriter(separator: Char, initialSize: Int) {
    @JvmField
    var buffer: CharArray = CharArray(initialSize)
    private var size = 0

    fun write(text: String) {
        if (size + text.length > buffer.size) buffer = buffer.copyOf(maxOf(buffer.size * 2, size + text.length))
        text.toCharArray(buffer, size)
        size += text.length
    }

    fun release() {
        val pool = CharArrayPools.SHARED
        synchronized(pool) {
            pool.b.addLast(buffer)
            pool.a += buffer.size
        }
    }

    override fun toString(): String = String(buffer, 0, size)
}

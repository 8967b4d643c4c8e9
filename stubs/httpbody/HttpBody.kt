// OkHttp's ResponseBody and its BOM-aware reader, renamed, handed on to OkHttp.
package httpbody

import java.io.Closeable
import java.io.InputStreamReader
import java.io.Reader
import java.nio.charset.Charset
import okhttp3.ResponseBody
import okhttp3.internal.readBomAsCharset
import okio.BufferedSource

class HttpBody(private val body: ResponseBody) : Closeable {
    @JvmField var cachedReader: Reader? = null
    fun source() = body.source()
    fun contentType() = body.contentType()
    override fun close() = body.close()
}

class SocketWriter(source: BufferedSource, charset: Charset) : Reader() {
    /**
     * Reads the byte-order mark as soon as it is built, unlike OkHttp's reader, which waits for
     * the first read.
     */
    private val reader = InputStreamReader(source.inputStream(), source.readBomAsCharset(charset))
    override fun read(buffer: CharArray, offset: Int, length: Int) = reader.read(buffer, offset, length)
    override fun close() = reader.close()
}

// OkHttp's web-socket streams (renamed): a source and a sink over one connection.
package streams

interface ByteSource
interface ByteSink

interface StreamPair {
    fun getSource(): ByteSource
    fun getTrack(): ByteSink
}

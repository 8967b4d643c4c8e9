// OkHttp's exchange body streams (renamed): a connection's sink and source, tied to the exchange
// that owns them, with the content length (-1 unknown) and whether they are duplex.
package exchange

import app.core.holder.MultiStateHolder
import streams.ByteSink
import streams.ByteSource

class CountingSink(
    @JvmField val exchange: MultiStateHolder, @JvmField val delegate: Any?, @JvmField val contentLength: Long, @JvmField val duplex: Boolean
) : ByteSink

class CountingSource(
    @JvmField val exchange: MultiStateHolder, @JvmField val delegate: Any?, @JvmField val contentLength: Long, @JvmField val duplex: Boolean
) : ByteSource

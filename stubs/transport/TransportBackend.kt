// Stand-in for Google datatransport's CCT backend settings: the read timeout and the JSON encoder
// of a log batch.
package transport

import com.google.gson.Gson
import logs.LogBatch
import java.io.Writer

class TransportBackend(@JvmField val readTimeout: Int) {
    @JvmField val dataEncoder = Encoder()

    class Encoder {
        fun encode(batch: LogBatch, writer: Writer) {
            Gson().toJson(batch, writer)
            writer.flush()
        }
    }
}

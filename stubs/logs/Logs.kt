// Stand-in for Google datatransport's CCT log batch and server response, renamed: the batch is
// written as JSON, and the response gives the wait before the next request.
package logs

import com.google.gson.JsonParser
import java.io.BufferedReader

class LogBatch(@JvmField val logRequests: List<Any?>)

class ServerResponse(@JvmField val waitMillis: Long) {
    companion object {
        @JvmStatic
        fun parse(reader: BufferedReader): ServerResponse {
            val body = JsonParser.parseReader(reader).asJsonObject
            return ServerResponse(body.get("nextRequestWaitMillis")?.asLong ?: 0L)
        }
    }
}

// Renamed Retrofit pieces: a call adapter, a response-body converter, and the flow a Retrofit call
// is adapted to, which completes with the response body or the failure.
package http

import java.lang.reflect.Type
import kotlinx.coroutines.CompletableDeferred
import retrofit2.Call

interface CallAdapter {
    fun getType(): Type
    fun toFlow(upstream: Call<Any?>): Any
}

interface ResponseConverter {
    fun toJson(json: Any?): Any?
}

class CallFlow(@JvmField val call: Call<Any?>) {
    @JvmField val result = CompletableDeferred<Any?>()
}

// Renamed Retrofit pieces: the call (Retrofit's), a call adapter, a response-body converter, and the
// flow a call is adapted to, which completes with the response body or the failure.
package http

import java.lang.reflect.Type
import kotlinx.coroutines.CompletableDeferred

typealias Call = retrofit2.Call<Any?>

interface CallAdapter {
    fun getType(): Type
    fun toFlow(upstream: Call): Any
}

interface ResponseConverter {
    fun toJson(json: Any?): Any?
}

class CallFlow(@JvmField val call: Call) {
    @JvmField val result = CompletableDeferred<Any?>()
}

// A renamed merged Retrofit callback: kind 15 completes a CallFlow with the body of a successful
// response, or with the HTTP error or failure.
package adapters

import http.CallFlow
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class CallbackAdapter(@JvmField val kind: Int, @JvmField val target: Any?) : Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val flow = target as CallFlow
        if (response.isSuccessful) flow.result.complete(response.body()) else flow.result.completeExceptionally(HttpException(response))
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        (target as CallFlow).result.completeExceptionally(t)
    }
}

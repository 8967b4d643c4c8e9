// Obfuscated suspend block of a tab request: kind 1 fetches the home tab list.
package oe

import kotlin.coroutines.Continuation
import v3.RequestWrapper

class b_2(private val request: RequestWrapper<*>, completion: Continuation<Any?>?, private val kind: Int) {
    suspend fun call(): Any? = app.drama.data.fetchContinuation(kind, request)
}

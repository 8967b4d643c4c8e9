// Obfuscated helper name that the app's code calls; H runs an API call and wraps its outcome.
package com.google.android.gms.internal.measurement

import kotlinx.coroutines.CancellationException
import result.ApiError
import result.ApiResult
import result.ApiSuccess

object r4_2 {
    /** Runs the call: its response, or the message of the failure. */
    suspend fun <T> H(block: suspend () -> T): ApiResult<T> = try {
        ApiSuccess(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ApiError(e.message)
    }
}

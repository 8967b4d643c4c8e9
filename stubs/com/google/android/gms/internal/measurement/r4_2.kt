// Obfuscated static helpers (R8 merged unrelated ones under this name). H runs an API call and
// wraps its outcome. t(activity, factory) is Hilt's activity view-model factory: here the app's
// own factory, which builds each screen's view model with its dependencies and hands the rest to
// the default factory. I(window, fits) is WindowCompat.setDecorFitsSystemWindows.
package com.google.android.gms.internal.measurement

import android.view.Window
import androidx.activity.ComponentActivity
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.f1_2
import di.ViewModelFactory
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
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

    /** H with its continuation, for a tab request block. */
    @JvmStatic
    fun H(block: oe.b_2, cont: kotlin.coroutines.Continuation<Any?>): Any? =
        suspend { H { block.call() } }.startCoroutineUninterceptedOrReturn(cont)

    @JvmStatic
    fun t(activity: ComponentActivity, delegate: ViewModelProvider.Factory): f1_2 =
        ViewModelFactory(activity.application, delegate)

    @JvmStatic
    fun I(window: Window, decorFitsSystemWindows: Boolean) =
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
}

// Play services client internals (renamed): a pending request made of its executor, the main
// thread's handler and its transport, and the null check it is built with.
package gmsinternal

import android.os.Handler
import android.os.Looper

interface RequestExecutor
interface Transport

fun interface ExecutorProvider {
    fun provide(): Any
}

interface RequestProvider {
    fun createRequest(): PendingRequest
}

class PendingRequest(@JvmField val executor: RequestExecutor, @JvmField val handler: Handler, @JvmField val transport: Transport)

object Checks {
    @JvmStatic
    fun check(value: Any?): Any = requireNotNull(value) { "null reference" }
}

object MainThread {
    @JvmField val handler = Handler(Looper.getMainLooper())
}

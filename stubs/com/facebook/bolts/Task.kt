// Stand-in for the Facebook SDK's bolts tasks (see com/facebook/Facebook.kt): b cancels the
// scheduled future and the task's completion source.
package com.facebook.bolts

import java.util.concurrent.ScheduledFuture

open class TaskCompletionSource {
    var cancelled = false; private set
    fun trySetCancelled(): Boolean { val was = cancelled; cancelled = true; return !was }
}

open class Task {
    companion object {
        fun b(future: ScheduledFuture<*>, source: TaskCompletionSource) {
            future.cancel(true)
            source.trySetCancelled()
        }
    }
}

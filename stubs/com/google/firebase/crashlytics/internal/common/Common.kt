// Stand-in for Firebase Crashlytics internals (see ../Crashlytics.kt).
package com.google.firebase.crashlytics.internal.common

import android.util.Log
import com.google.android.gms.tasks.Task
import java.util.concurrent.CountDownLatch

open class SessionReportingCoordinator {
    companion object {
        /** Whether the report task succeeded. */
        @JvmStatic fun b(coordinator: SessionReportingCoordinator, task: Task<Any?>): Boolean { Log.i("Crashlytics", "report ${task.isSuccessful}"); return task.isSuccessful }
    }
}

object Utils {
    /** Releases the waiting thread once the task is done. */
    @JvmStatic fun a(latch: CountDownLatch, task: Task<Any?>): Any? { latch.countDown(); return null }
}

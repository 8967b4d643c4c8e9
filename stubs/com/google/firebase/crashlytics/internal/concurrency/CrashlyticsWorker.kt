// Stand-in for the Firebase Crashlytics worker (see ../Crashlytics.kt).
package com.google.firebase.crashlytics.internal.concurrency

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task

object CrashlyticsWorker {
    /** Runs the work after the task. */
    @JvmStatic fun d(work: Runnable, task: Task<Any?>): Any? { work.run(); return null }

    /** Continues with the task's result when it succeeded; otherwise passes the task on. */
    @JvmStatic fun e(next: SuccessContinuation<Any?, Any?>, task: Task<Any?>): Any? = if (task.isSuccessful) next.then(task.result) else task
}

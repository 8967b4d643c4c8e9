// Stand-in for the Google Play services Tasks API (not served): a Task that completes once, with
// its listeners run on the main looper, as the real one does. Only the members the app calls.
package com.google.android.gms.tasks

import android.os.Handler
import android.os.Looper

fun interface OnCompleteListener<T> { fun onComplete(task: Task<T>) }
fun interface OnSuccessListener<T> { fun onSuccess(result: T) }
fun interface OnFailureListener { fun onFailure(e: Exception) }
fun interface OnCanceledListener { fun onCanceled() }
fun interface Continuation<T, R> { @Throws(Exception::class) fun then(task: Task<T>): R }
fun interface SuccessContinuation<T, R> { @Throws(Exception::class) fun then(result: T): Task<R> }

class Task<T> {
    private val waiting = ArrayList<() -> Unit>()
    var isComplete = false; private set
    var isCanceled = false; private set
    var exception: Exception? = null; private set
    private var value: T? = null
    val isSuccessful get() = isComplete && !isCanceled && exception == null
    val result: T get() = if (isSuccessful) value as T else throw RuntimeException(exception)

    internal fun finish(v: T?, e: Exception?, canceled: Boolean): Boolean {
        synchronized(this) { if (isComplete) return false; value = v; exception = e; isCanceled = canceled; isComplete = true }
        waiting.forEach { post(it) }; waiting.clear(); return true
    }

    private fun post(run: () -> Unit) { Handler(Looper.getMainLooper()).post(run) }
    private fun whenDone(run: () -> Unit): Task<T> {
        synchronized(this) { if (!isComplete) { waiting += run; return this } }
        post(run); return this
    }

    fun addOnCompleteListener(l: OnCompleteListener<T>) = whenDone { l.onComplete(this) }
    fun addOnSuccessListener(l: OnSuccessListener<T>) = whenDone { if (isSuccessful) l.onSuccess(value as T) }
    fun addOnFailureListener(l: OnFailureListener) = whenDone { exception?.let(l::onFailure) }
    fun addOnCanceledListener(l: OnCanceledListener) = whenDone { if (isCanceled) l.onCanceled() }

    /** The task that next makes from this one once it is done. */
    fun <R> continueWithTask(next: Continuation<T, Task<R>>): Task<R> {
        val source = TaskCompletionSource<R>()
        whenDone {
            try {
                next.then(this).addOnCompleteListener { done ->
                    if (done.isSuccessful) source.setResult(done.result) else source.setException(done.exception ?: RuntimeException("canceled"))
                }
            } catch (e: Exception) {
                source.setException(e)
            }
        }
        return source.task
    }
}

class TaskCompletionSource<T> {
    val task = Task<T>()
    fun setResult(result: T) { task.finish(result, null, false) }
    fun trySetResult(result: T) = task.finish(result, null, false)
    fun setException(e: Exception) { task.finish(null, e, false) }
    fun trySetException(e: Exception) = task.finish(null, e, false)
    fun trySetCanceled() = task.finish(null, null, true)
}

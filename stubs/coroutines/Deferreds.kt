// Stand-in for kotlinx.coroutines' Deferred and completion handler, renamed: runs the handler
// once the deferred value is done.
package coroutines

import kotlinx.coroutines.Deferred

class DeferredTask(@JvmField val deferred: Deferred<Any?>) {
    fun onCompletion(onCancelling: Boolean, handler: CompletionHandlerAdapter) = deferred.invokeOnCompletion(handler)
}

class CompletionHandlerAdapter(val kind: Int, private val handler: (Throwable?) -> Unit) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = handler(cause)
}

// Stand-in for kotlinx-coroutines-guava's completion forwarding, renamed: hands the end of a
// deferred task to a future's completer.
package completion

import androidx.concurrent.futures.CallbackToFutureAdapter
import coroutines.DeferredTask
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi

class CompletionForwarder(
    val kind: Int,
    private val completer: CallbackToFutureAdapter.Completer<Any?>,
    private val task: DeferredTask
) : (Throwable?) -> Unit {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(cause: Throwable?) {
        when (cause) {
            null -> completer.set(task.deferred.getCompleted())
            is CancellationException -> completer.setCancelled()
            else -> completer.setException(cause)
        }
    }
}

// Obfuscated maker of the coroutine that the home view model launches once the authorization
// preference is stored (androidx.lifecycle.r_2 body 13): the home-categories load, case 11 of the
// app's merged coroutine, which reads its scope under the obfuscated scope type uh.w_2.
package a2

import app.detailfetch.TaskContinuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

fun b_2(owner: Any?, captured: Any?, completion: kotlin.coroutines.Continuation<Any?>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    val scope = uh.ScopeOf(this)
    suspendCoroutineUninterceptedOrReturn<Any?> { TaskContinuation(owner, captured, completion, kind).invoke(scope, it) }
}

// Obfuscated coroutine block that the home view model launches once the authorization preference
// is stored (androidx.lifecycle.r_2 body 13, case 11). Its body is not visible from its callers, so
// it does no work of its own.
package a2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class b_2(val owner: Any?, val captured: Any?, val completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

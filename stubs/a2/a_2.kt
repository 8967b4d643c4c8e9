// Obfuscated coroutine block that the base screens launch in their lifecycle scope when they are
// created (case 7: ui.components.BaseActivity, case 8: BaseViewBindingActivity). Its body is
// not visible from its callers, so it does no work of its own.
package a2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class a_2(val owner: Any?, val completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

package app.detailfetch

import functions.SplashAction
import kotlinx.coroutines.CoroutineScope

/** Kind 4: runs the splash step. */
class LaunchStepCoroutine(val target: Any, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            4 -> (target as SplashAction).invoke()
        }
    }
}

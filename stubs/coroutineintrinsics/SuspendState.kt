// Kotlin's suspension marker, renamed.
package coroutineintrinsics

object SuspendState {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

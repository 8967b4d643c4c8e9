// Obfuscated name of Kotlin's CoroutineSingletons: COROUTINE_SUSPENDED is Kotlin's own marker.
package ch

object a_2 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

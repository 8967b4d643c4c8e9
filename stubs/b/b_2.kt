// Obfuscated Kotlin helper: u(initializer) is lazy(initializer).
package b

object b_2 {
    @JvmStatic
    fun <T> u(initializer: () -> T): Lazy<T> = lazy(initializer)
}

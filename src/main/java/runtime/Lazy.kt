/*
 * Computes a value on first access under double-checked locking, then serves the cached result
 * without locking.
 */
package runtime

import java.io.Serializable

internal class Lazy<T>(initializer: () -> T) : LazyValue<T>, Serializable {
    private var initializer: (() -> T)? = initializer

    @Volatile
    private var cached: Any? = UninitializedValue.value
    private val lock = this

    override val value: T
        get() {
            val marker = UninitializedValue.value
            if (cached !== marker) {
                return cached as T
            }
            // The second check inside the lock stops a thread that lost the race from running the
            // initializer again. If the initializer throws, the marker stays in place and the next
            // read retries.
            return synchronized(lock) {
                if (cached === marker) {
                    val func = initializer
                    val value = func!!()
                    this.cached = value
                    this.initializer = null
                    value
                } else {
                    cached as T
                }
            }
        }
    fun isInitialized(): Boolean = cached !== UninitializedValue.value
    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    /**
     * Serializing forces initialization and writes the computed value through a proxy.
     */
    private fun writeReplace(): Any = SerializedLazy(value)
}

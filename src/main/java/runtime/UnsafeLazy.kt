/*
 * Lazy holder whose initializer is set from outside and runs on the first read of value. There is
 * no locking, so concurrent first reads may run it more than once.
 */
package runtime

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable

// Lazy value without synchronization
class UnsafeLazy<T> : LazyValue<T>, Serializable {
    @JvmField
    var initializer: (() -> T)? = null

    @JvmField
    var cached: Any? = UninitializedValue.value

    override val value: T
        get() {
            if (cached === UninitializedValue.value) {
                // Reading value before initializer is set fails at the non-null assertion.
                cached = initializer!!()
                initializer = null
            }
            return cached as T
        }

    override fun toString(): String =
        if (cached !== UninitializedValue.value) value.toString() else "Lazy value not initialized yet."

    private fun writeReplace(): Any = SerializedLazy(value)
    /**
     * Direct deserialization is refused; only the writeReplace proxy form is accepted.
     */
    private fun readObject(stream: ObjectInputStream) {
        throw InvalidObjectException("Deserialization is supported via proxy only")
    }
}

package runtime

import java.io.Serializable

/**
 * What a lazy value serializes as: its computed value only.
 */
internal class SerializedLazy<out T>(override val value: T) : LazyValue<T>, Serializable {
    override fun toString(): String = value.toString()
}

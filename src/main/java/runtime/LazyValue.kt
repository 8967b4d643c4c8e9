package runtime

/**
 * A value that is computed on first access.
 */
interface LazyValue<out T> {
    val value: T
}

package runtime

/**
 * A value that is computed on first access.
 */
interface BackendRequest<out T> {
    val value: T
}

package runtime

/**
 * Marks a lazy value whose initializer has not run yet.
 */
internal object UninitializedValue {
    @JvmField
    val value: Any = UninitializedValue
}

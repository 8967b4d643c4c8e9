package app.extras

abstract class CreationExtras {
    /**
     * The map of all extras this object holds.
     */
    @JvmField
    val extras: LinkedHashMap<Any?, Any?> = LinkedHashMap()

    /**
     * Compares the specified object [other] with this instance for equality.
     *
     * @return `true` if both objects are [CreationExtras] and have equal `extras` values.
     */
    final override fun equals(other: Any?): Boolean = when {
        // Only the entries are compared, not the subclass, so a MutableCreationExtras equals any
        // other CreationExtras holding the same entries.
        other !is CreationExtras -> false
        else -> extras == other.extras
    }

    /**
     * Returns the hash code of this instance.
     */
    final override fun hashCode(): Int = extras.hashCode()

    /**
     * Returns string representation
     */
    final override fun toString(): String = "CreationExtras(extras=$extras)"

    /**
     * Empty [CreationExtras]
     */
    object Empty : CreationExtras()
}

package runtime

/**
 * Comparable version holder whose ordering, equality and hash all use the single constant code.
 */
public class Version : Comparable<Version> {
    val code: Int = 131605
    /**
     * Every instance carries the same code, so any two versions compare as 0.
     */
    public override operator fun compareTo(other: Version): Int = code - other.code

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val other = other as? Version ?: return false
        return this.code == other.code
    }

    override fun hashCode(): Int {
        return code
    }

    override fun toString(): String {
        return "2.2.21"
    }

    companion object {
        @JvmField
        val CURRENT = Version()
    }
}

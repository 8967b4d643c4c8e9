/*
 * Immutable serializable pair that is compared, hashed and printed by both components.
 */
package runtime

import java.io.Serializable

public class Pair<out A, out B>(
    public val first: A,
    public val second: B
): Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Pair<*,*>) return false
        if (first != other.first) return false
        if (second != other.second) return false
        return true
    }

    override fun hashCode(): Int {
        // A null component hashes to 0; for component hashes 1 and 2 the result is 31*1+2 = 33.
        var result = first.hashCode()
        result = 31 * result + (second.hashCode())
        return result
    }

    override fun toString(): String {
        return "($first, $second)"
    }

}

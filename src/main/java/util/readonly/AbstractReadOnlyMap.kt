/*
 * Gives read-only Map behavior to classes that are also a BackingMap. Size, emptiness, lookups and
 * the entry, key and value views all go through that BackingMap, and every mutator throws
 * UnsupportedOperationException. Each access to entries, keys or values builds a new view object.
 * Equality, hashing and toString are derived from the entries.
 */
package util.readonly

import maps.BackingMap
import maps.MapSetView
import markers.MappedMarker
import views.MapValuesView

 abstract class AbstractReadOnlyMap : MutableMap<Any?, Any?>, MappedMarker {

    /**
     * Casting this to BackingMap means a subclass that is not a BackingMap fails with
     * ClassCastException on first use.
     */
    override val size: Int
        get() = (this as BackingMap).count

    override fun isEmpty(): Boolean = (this as BackingMap).count == 0

    override fun containsValue(value: Any?): Boolean = entries.any { it.value == value }

    override fun clear(): Unit =
        throw UnsupportedOperationException("Operation is not supported for read-only collection")

    override fun put(key: Any?, value: Any?): Any?  =
        throw UnsupportedOperationException("Operation is not supported for read-only collection")

    override fun putAll(from: Map<out Any?, Any?>):Unit =
        throw UnsupportedOperationException("Operation is not supported for read-only collection")

    override fun remove(key: Any?): Any? =
        throw UnsupportedOperationException("Operation is not supported for read-only collection")

    override val entries: MutableSet<MutableMap.MutableEntry<Any?, Any?>>
        get() {
            return MapSetView(this as BackingMap, 0)
        }

    override val keys: MutableSet<Any?>
        get() = MapSetView(this as BackingMap, 1)

    override val values: MutableCollection<Any?>
        get() = MapValuesView(1, this as BackingMap)

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        if (other !is Map<*, *>) {
            return false
        }

        val backingMap = this as BackingMap
        if (backingMap.count != other.size) {
            return false
        }

        other.entries.run {
            // Sizes already match at this point, so an empty other map means both maps are empty.
            if (isEmpty()) return true
            forEach {
                if (it == null) return false
                val ownValue = backingMap[it.key]
                // A null value only matches when the key is actually present
                if (it.value != ownValue || (ownValue == null && !backingMap.containsKey(it.key))) {
                    return false
                }
            }
        }

        return true
    }

    override fun hashCode(): Int = entries.hashCode()

    override fun toString(): String {
        // A key or value that is this map itself prints as (this Map) instead of recursing, for
        // example {a=1, b=(this Map)}.
        return entries.joinToString(", ", "{", "}") {
                "${if (it.key === this) "(this Map)" else it.key}=${if (it.value === this) "(this Map)" else it.value}"
            }
    }

}

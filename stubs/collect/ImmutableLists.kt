// Renamed Guava-style immutable collections of the RTSP message code: a fixed list (with its copy and
// builder), the track list, the header multimap, and the empty extra-header set.
package collect

open class FixedList(items: List<Any?>) : List<Any?> by items.toList() {
    companion object {
        @JvmStatic fun copyOf(items: Collection<Any?>): FixedList = items as? FixedList ?: FixedList(items.toList())
    }
}

typealias ImmutableStringList = FixedList

class MediaTrackList(items: List<Any?>) : FixedList(items) {
    val count: Int get() = size
    companion object { @JvmField val EMPTY = MediaTrackList(emptyList()) }
}

/** Header names to their values, in the order first seen. */
class MultiValueMap(@JvmField val backingMap: KeyedMap) {
    fun get(name: String): FixedList = backingMap.map[name] ?: FixedList(emptyList())
}

class KeyedMap(@JvmField val map: Map<String, FixedList>) {
    fun keySet() = KeySet(map.keys)
}

class KeySet(private val keys: Set<String>) {
    fun unmodifiableIterator(): Iterator<String> = keys.iterator()
}

/** The extra headers of a request; UNKNOWN adds none. */
enum class RtspMethodType { UNKNOWN }

class RtspResponseBuilder {
    private val lines = ArrayList<Any?>()
    fun add(line: String): RtspResponseBuilder { lines.add(line); return this }
    fun build() = MediaTrackList(lines)
}

/** Makes the default value of a merged delegate: an empty mutable map. */
object DefaultValues {
    @JvmStatic fun create(): Any = HashMap<Any, Any>()
}

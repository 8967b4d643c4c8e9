// Obfuscated androidx.datastore.preferences names: g_2 is Preferences (a() gives its map), e_2 a
// Preferences.Key with its name a.
package i1

class e_2(@JvmField val a: String) {
    override fun equals(other: Any?) = other is e_2 && other.a == a
    override fun hashCode() = a.hashCode()
}

class g_2(private val map: Map<e_2, Any?>) {
    fun a(): Map<e_2, Any?> = map
}

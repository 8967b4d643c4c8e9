// Obfuscated name of kotlinx.coroutines' Symbol, a named marker value.
package ac

class g_2(@JvmField val symbol: String, @JvmField val kind: Int) {
    override fun toString(): String = "<$symbol>"
}

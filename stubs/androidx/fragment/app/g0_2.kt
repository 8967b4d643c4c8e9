// Obfuscated name of a library exception made with an optional message and a kind.
package androidx.fragment.app

class g0_2(message: String? = null, @JvmField val kind: Int = 0) : RuntimeException(message)

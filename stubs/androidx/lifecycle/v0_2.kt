// Obfuscated merged function object (R8 joined many lambdas into it); the int picks the case.
// Case 13 is ui.components.BaseActivity's initializer for a lazy value that is never read, so it
// has no work of its own.
package androidx.lifecycle

class v0_2(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Any? {
    override fun invoke(): Any? = Unit
}

// Obfuscated merged Kotlin lambda: kind 3 runs its target, a disposer.
package bf

class f_2(private val kind: Int, private val target: Any) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = (target as () -> Any?)()
}

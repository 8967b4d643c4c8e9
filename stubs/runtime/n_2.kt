// Obfuscated name of kotlin.Unit: a is Unit.
package runtime

object n_2 {
    @JvmField
    val a: kotlin.Unit = kotlin.Unit
}

// Kotlin's Unit instance, renamed.
package core

object UnitValue {
    @JvmField val INSTANCE = Unit
}

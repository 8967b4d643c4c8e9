// A renamed Kotlin function type: an action with no arguments.
package functions

fun interface Action {
    fun invoke()
}

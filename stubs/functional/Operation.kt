// A renamed one-argument function interface (Guava's Function), as merged callbacks implement it.
package functional

interface Operation {
    fun apply(input: Any?): Any?
}

// A renamed one-argument mapping interface, as merged callbacks implement it.
package mapping

interface Mapper {
    fun apply(input: Any?): Any?
}

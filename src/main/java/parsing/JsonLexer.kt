package parsing

/**
 * The JSON reader's position in its text; [fail] reports malformed input.
 */
class JsonLexer(@JvmField val source: Any) {
    @JvmField
    var position: Int = 0

    fun fail(message: String): Nothing = throw IllegalArgumentException("$message at position $position")
}

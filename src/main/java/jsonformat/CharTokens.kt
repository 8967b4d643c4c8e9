package jsonformat

/**
 * Token classes of JSON's structural characters; any other character is 0.
 */
object CharTokens {
    @JvmStatic
    fun tokenClassOf(ch: Char): Byte = when (ch) {
        '"' -> 1
        ',' -> 4
        ':' -> 5
        '{' -> 6
        '}' -> 7
        '[' -> 8
        ']' -> 9
        else -> 0
    }
}

// Play services' preconditions (obfuscated): e(s) checks that a string is neither null nor empty.
package x9

object x_2 {
    @JvmStatic
    fun e(value: String?): String {
        require(!value.isNullOrEmpty()) { "Given String is empty or null" }
        return value
    }
}

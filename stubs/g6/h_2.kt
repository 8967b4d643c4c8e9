// Obfuscated name of a failure listener: g receives the exception.
package g6

interface h_2 {
    fun g(exception: Exception)
}

// Stand-in for the error a merged multi-case class throws for a case it does not handle.
package errors

object Errors {
    @JvmStatic
    fun unexpected(value: Any?): Throwable = IllegalStateException("Unexpected case for $value")
}

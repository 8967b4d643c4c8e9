package result

/**
 * Outcome of an API call: the response, or the message of what went wrong.
 */
sealed class ApiResult<out T>

data class ApiSuccess<out T>(val value: T) : ApiResult<T>()

data class ApiError(val message: String?) : ApiResult<Nothing>()

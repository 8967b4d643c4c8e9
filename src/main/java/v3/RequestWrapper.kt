package v3

/**
 * Carries the API instance that a request is made through.
 */
open class RequestWrapper<T>(val api: T)

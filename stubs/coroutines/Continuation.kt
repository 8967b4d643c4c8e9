// Renamed Kotlin Continuation (the explicit last parameter of a compiled suspend function).
package coroutines

typealias Continuation = kotlin.coroutines.Continuation<Any?>

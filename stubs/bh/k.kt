// Obfuscated name of Kotlin's CoroutineContext.
package bh

typealias k = kotlin.coroutines.CoroutineContext

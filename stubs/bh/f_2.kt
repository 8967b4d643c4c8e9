// Obfuscated name of Kotlin's Continuation, as the app's suspend lambdas use it.
package bh

typealias f_2 = kotlin.coroutines.Continuation<Any?>

// Obfuscated name of kotlinx.coroutines' CoroutineScope.
package uh

typealias w_2 = kotlinx.coroutines.CoroutineScope

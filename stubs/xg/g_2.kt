// Obfuscated kotlin.Pair.
package xg

typealias g_2<A, B> = Pair<A, B>

// Obfuscated Kotlin function types: a_2 is Function0 (an interface, since Java classes implement
// it), l_2, p_2 and q_2 are Function1, Function2 and Function3.
package kh

interface a_2 : () -> Any?

typealias l_2<P1, R> = (P1) -> R
typealias p_2<P1, P2, R> = (P1, P2) -> R
typealias q_2<P1, P2, P3, R> = (P1, P2, P3) -> R

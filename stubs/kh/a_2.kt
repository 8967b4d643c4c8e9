// Obfuscated Kotlin function type: a_2 is Function0 (an interface, since Java classes implement
// it).
package kh

interface a_2 : () -> Any?

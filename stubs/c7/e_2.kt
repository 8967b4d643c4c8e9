// Obfuscated name of a library type that is only passed along (a type only).
package c7

interface e_2

// Obfuscated names of Guava's Supplier (o_2, i supplies) and of a value holder made with a flag (n_2).
package jc

interface o_2 {
    fun i(): Any
}

class n_2(@JvmField val flag: Boolean)

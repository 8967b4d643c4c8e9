// Obfuscated name of Guava's Ints.asList view over part of an int array, handed on to Guava.
package dc

import com.google.common.primitives.Ints

fun a_2(array: IntArray, start: Int, end: Int): List<Int> = Ints.asList(*array).subList(start, end)

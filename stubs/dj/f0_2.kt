// Obfuscated okio names, handed on to okio: a sink, a path, and a sink that discards all it gets.
package dj

typealias f0_2 = okio.Sink
typealias y_2 = okio.Path

fun d_2(): f0_2 = okio.blackholeSink()

// Obfuscated okio name, handed on to okio: a sink that discards all it gets.
package dj

fun d_2(): okio.Sink = okio.blackholeSink()

// Renamed kotlinx.coroutines channel types: a producer's sink, and its non-suspending send of a Boolean.
package app.channel

interface ResultSink

fun interface BooleanCallback : ResultSink {
    fun send(value: Boolean)
}

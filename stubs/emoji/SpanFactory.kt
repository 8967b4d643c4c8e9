// Stand-in for the emoji library's span factory of TrackState, made with its initial capacity.
package emoji

class SpanFactory(@JvmField val capacity: Int)

// Stand-in for ExoPlayer's SequenceableLoader: positions in microseconds, Long.MIN_VALUE for none.
package media

interface SequenceLoader {
    fun getBufferedPosition(): Long
    fun getNextLoadPosition(): Long
    fun continueLoading(position: Long): Boolean
    fun isLoading(): Boolean
    fun reevaluateBuffer(position: Long)
}

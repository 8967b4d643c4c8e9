// Stand-in for ExoPlayer's private MediaCodecUtil.ScoreProvider, renamed: scores a codec for a format.
package mediacodec

interface CodecScoreProvider {
    fun score(item: Any?): Int
}

// Obfuscated names of ExoPlayer 2's MediaCodecUtil (s_2.d lists the decoders of a MIME type), its
// MediaCodecInfo (k, a is the name), MediaCodecSelector (n_2) and a decoder score provider (r_2),
// handed on to ExoPlayer.
package l7

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil

class k(@JvmField val info: MediaCodecInfo) {
    @JvmField val a: String = info.name
}

object s_2 {
    @JvmStatic
    @Throws(MediaCodecUtil.DecoderQueryException::class)
    fun d(mimeType: String, secure: Boolean, tunneling: Boolean): List<k> =
        MediaCodecUtil.getDecoderInfos(mimeType, secure, tunneling).map { k(it) }
}

interface n_2 {
    @Throws(MediaCodecUtil.DecoderQueryException::class)
    fun f(mimeType: String, secure: Boolean, tunneling: Boolean): List<k>
}

interface r_2 {
    fun b(o: Any): Int
}

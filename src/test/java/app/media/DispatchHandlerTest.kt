/*
 * Checks two DispatchHandler roles chosen by the int passed to its constructor. With 11, b scores
 * decoders, and with 12 the same software codec scores 0. With 25, c rebuilds a track group from a
 * Bundle.
 */
package app.media

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.exoplayer2.source.TrackGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import t7.z0_2

@RunWith(RobolectricTestRunner::class)
class DispatchHandlerTest {
    /**
     * Wraps a video/avc MediaCodecInfo with every boolean flag false, so codecs differ only by
     * name.
     */
    private fun codec(name: String) =
        l7.k(MediaCodecInfo.newInstance(name, "video/avc", "video/avc", null, false, false, false, false, false))

    @Test
    fun ranksSoftwareDecodersFirst() {
        val scores = DispatchHandler(11)
        // The OMX.google and c2.android names score 1, while a vendor decoder and an audio decoder
        // score 0.
        assertEquals(listOf(1, 1, 0, 0), listOf("OMX.google.h264", "c2.android.avc", "c2.exynos.h264", "OMX.MTK.AUDIO.DECODER.RAW").map { scores.b(codec(it)) })
        assertEquals(0, DispatchHandler(12).b(codec("c2.android.avc")))
    }

    @Test
    fun rebuildsATrackGroupFromItsBundle() {
        val group = TrackGroup(Format.Builder().setHeight(720).build(), Format.Builder().setHeight(1080).build())
        // The group goes through its own toBundle and back, so both formats must survive the round
        // trip.
        val rebuilt = DispatchHandler(25).c(group.toBundle()) as z0_2
        // The rebuilt group keeps both formats in order, 720 then 1080.
        assertEquals(listOf(720, 1080), rebuilt.b.map { it.r })
    }
}

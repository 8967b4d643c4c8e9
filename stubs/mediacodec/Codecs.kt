// ExoPlayer's asynchronous MediaCodec adapter pieces (renamed): the factory, the adapter with its
// callback and queueing threads, and the supplier that names those threads.
package mediacodec

import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.HandlerThread
import android.view.Surface
import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter
import java.io.IOException

interface CodecFactory {
    @Throws(IOException::class)
    fun createCodec(configuration: MediaCodecAdapter.Configuration): AsyncCodecAdapter
}

class AsyncCodecAdapter(
    @JvmField val codec: MediaCodec, private val callbackThread: HandlerThread, private val queueingThread: HandlerThread
) {
    fun release() {
        try {
            codec.release()
        } finally {
            callbackThread.quit()
            queueingThread.quit()
        }
    }

    companion object {
        /** Starts both threads, then configures and starts the codec. */
        @JvmStatic
        fun initialize(adapter: AsyncCodecAdapter, format: MediaFormat?, surface: Surface?, crypto: MediaCrypto?) {
            adapter.callbackThread.start()
            adapter.queueingThread.start()
            adapter.codec.configure(format, surface, crypto, 0)
            adapter.codec.start()
        }
    }
}

/** Index 0 makes the callback thread, 1 the queueing thread, named after the track type. */
class ThreadSupplier(private val trackType: Int, private val index: Int) {
    fun get(): Any {
        val track = when (trackType) { 1 -> "Audio"; 2 -> "Video"; else -> "Unknown($trackType)" }
        return HandlerThread((if (index == 0) "ExoPlayer:MediaCodecAsyncAdapter:" else "ExoPlayer:MediaCodecQueueingThread:") + track)
    }
}

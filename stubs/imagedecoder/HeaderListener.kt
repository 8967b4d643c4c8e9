// Glide's ImageDecoder header listener (renamed): decodes at the requested size when one is given.
package imagedecoder

import android.graphics.ImageDecoder
import load.LoadOptions

class HeaderListener(private val width: Int, private val height: Int, private val options: LoadOptions) :
    ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        if (width > 0 && height > 0) decoder.setTargetSize(width, height)
    }
}

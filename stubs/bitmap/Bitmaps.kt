// Glide's bitmap encode and decode pieces under renamed names: the bitmap file encoder, the
// recyclable buffered stream's fields, the downsampler's decode callbacks, and two resources.
package bitmap

import android.graphics.Bitmap
import android.graphics.drawable.AnimatedImageDrawable
import bitmappool.BitmapCallback
import load.LoadOptions
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class BitmapFileEncoder {
    /** Writes the bitmap to the file, PNG when it has alpha and JPEG otherwise; false on failure. */
    fun encodeToFile(resource: PooledBitmap, file: File, options: LoadOptions): Boolean = try {
        val bitmap = resource.bitmap
        val format = if (bitmap.hasAlpha()) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        FileOutputStream(file).use { bitmap.compress(format, 90, it) }
    } catch (e: IOException) {
        false
    }
}

/** The stream's buffer, and how far a mark may read ahead. */
class BufferedStream(@JvmField var buffer: ByteArray) {
    @JvmField var markLimit = 0
}

interface DecodeListener {
    fun resetPosition()
    fun encodeBitmap(toEncode: Bitmap?, pool: BitmapCallback)
}

class DrawableResource(@JvmField val kind: Int, @JvmField val drawable: AnimatedImageDrawable) {
    fun get() = drawable
}

class PooledBitmap(@JvmField val bitmap: Bitmap, @JvmField val pool: BitmapCallback) {
    fun get() = bitmap
}

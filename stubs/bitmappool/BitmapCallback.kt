// Glide's bitmap pool (renamed): takes back bitmaps for reuse.
package bitmappool

import android.graphics.Bitmap

interface BitmapCallback {
    fun put(bitmap: Bitmap)
}

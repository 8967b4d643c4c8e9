// androidx.core's merged font-callback runnable (renamed); case 24 delivers the typeface.
package runnables

import android.graphics.Typeface
import fontrequest.FontCallback

class ProgressUpdateTask(private val kind: Int, private val callback: FontCallback, private val typeface: Typeface) : Runnable {
    override fun run() = callback.onTypefaceRetrieved(typeface)
}

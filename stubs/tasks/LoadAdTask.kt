// Renamed library tasks: Google Mobile Ads' background ad load, and the RTSP channel's message
// listener (the client holder).
package tasks

import adload.AdLoadCallback
import ads.AdRequestHolder
import android.content.Context
import com.google.android.gms.internal.ads.ht

typealias MessageListener = callback.ClientHolder

class LoadAdTask(
    private val context: Context,
    private val request: AdRequestHolder,
    private val callback: AdLoadCallback,
    private val fromPreload: Boolean,
    private val kind: Int,
) : Runnable {
    override fun run() = ht(0, context, request.details).o(callback)
}

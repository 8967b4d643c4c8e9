// An R8-merged runnable placed in ViewPager2's package; case 11 reports a failed font request.
package androidx.viewpager2.widget

import fontrequest.FontCallback

class n_2(private val callback: FontCallback, private val reason: Int, private val kind: Int) : Runnable {
    override fun run() = callback.onTypefaceRequestFailed(reason)
}

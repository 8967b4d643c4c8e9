// Renamed widget-library internals: a view whose state changes are posted to its own thread, and
// the posted change (kind picks the merged runnable's case), which lays the view out again.
package widgets

import android.content.Context
import android.view.View

open class StateView(context: Context) : View(context)

class ViewRunnable(@JvmField val view: StateView, @JvmField val kind: Int) : Runnable {
    override fun run() = view.requestLayout()
}

/*
 * Filters rapid taps twice before running the action. The first filter is a per-view 400 ms window
 * kept in this listener. The second is a 300 ms window shared through
 * AdLoaderFactoryHolder.lastTapTime across all listeners. A tap that passes both checks the
 * network using the constructor view's context and opens the no-internet screen instead of the
 * action when offline.
 */
package ui.clicks

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.util.Log
import android.view.View
import com.dranevex.shortdrama.watchdrama.dramatv.ui.nointernet.NoInternetINVSB01Activity
import java.util.WeakHashMap
import util.AppUtils
import util.readonly.AdLoaderFactoryHolder

class DebouncedClickListener(
    val view: View,
    val action: (View) -> Unit
) : View.OnClickListener {

    /**
     * Weak keys let entries drop once a view is no longer referenced elsewhere.
     */
    val lastClickTimes = WeakHashMap<View, Long>()

    override fun onClick(v: View?) {
        v ?: return

        val now = System.currentTimeMillis()
        val lastClickTime = lastClickTimes[v] ?: 0L

        if (now - lastClickTime >= 400L) {
            // The stamp is set before the shared check, so a tap rejected there still restarts
            // this view's window. Taps at 0, 250 and 450 ms run at 0 and 450 only.
            lastClickTimes[v] = now
            try {
                val tapTime = System.currentTimeMillis()
                if (tapTime - AdLoaderFactoryHolder.lastTapTime >= 300L) {
                    AdLoaderFactoryHolder.lastTapTime = tapTime
                    if (!AppUtils.isNetworkAvailable(view.context)) {
                        // Walk up the context chain to the hosting activity
                        var context = view.context
                        var activity: Activity? = null
                        while (context is ContextWrapper) {
                            if (context is Activity) {
                                activity = context
                                break
                            }
                            context = context.baseContext
                        }
                        if (activity != null) {
                            activity.startActivity(Intent(activity, NoInternetINVSB01Activity::class.java))
                            activity.overridePendingTransition(0, 0)
                        }
                        return
                    }
                    action.invoke(v)
                }
            } catch (e: Exception) {
                Log.e("TapListener", "Error: " + e.message)
                e.printStackTrace()
            }
        }
    }
}

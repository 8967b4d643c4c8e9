package e0

import android.content.Context
import tracking.AdTracker

object StringUtils {
    /** Builds "<adName><suffix>" in the given builder and logs it as an event. */
    @JvmStatic
    fun appendAndLog(builder: StringBuilder, adName: String?, suffix: String, tracker: AdTracker, context: Context) {
        tracker.logEvent(context, builder.append(adName).append(suffix).toString())
    }
}

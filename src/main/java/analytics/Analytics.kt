/*
 * Both functions are aliases that pass the tracker, context and event name straight to
 * AppUtils.logEvent.
 */
package analytics

import android.content.Context
import tracking.AdTracker
import util.AppUtils

fun track(tracker: AdTracker, context: Context, event: String) = AppUtils.logEvent(tracker, context, event)

fun logEvent(tracker: AdTracker, context: Context, event: String) = AppUtils.logEvent(tracker, context, event)

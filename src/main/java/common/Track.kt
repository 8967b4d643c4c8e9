/*
 * Logs an ad event with an empty Bundle of parameters.
 */
package common

import android.content.Context
import tracking.AdTracker

fun AdTracker.track(context: Context, event: String) = track(context, event, android.os.Bundle())

package tracking

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * Receives the ad and screen events. Only track(context, event, bundle) does the work; the other
 * forms build the bundle and hand on to it.
 */
interface AdTracker {
    fun track(context: Context, event: String, bundle: Bundle)

    fun track(context: Context, event: String) = track(context, event, Bundle())

    fun logEvent(context: Context, event: String, bundle: Bundle) = track(context, event, bundle)

    fun logEvent(context: Context, event: String) = track(context, event, Bundle())

    fun logEvent(context: Context, event: String, params: Map<String, Any?>) =
        track(context, event, bundleOf(*params.toList().toTypedArray()))

    fun log(event: String, context: Context) = track(context, event, Bundle())
}

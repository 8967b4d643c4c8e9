/*
 * Sends analytics events either to a list of other trackers or, when built with no arguments,
 * straight to Firebase Analytics. The forwarding form hands each event to every listed tracker in
 * list order. The direct form gets the Firebase instance on its first call and reuses it
 * afterwards.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import tracking.AdTracker

class FirebaseEventTracker : AdTracker {

    // Set only for the forwarding form; null means this tracker logs to Firebase itself.
    private val trackers: List<AdTracker>?

    constructor(trackers: List<AdTracker>) {
        this.trackers = trackers
    }

    constructor() {
        trackers = null
    }

    private var firebaseAnalytics: FirebaseAnalytics? = null

    override fun track(context: Context, event: String, bundle: Bundle) {
        val trackers = trackers
        if (trackers != null) {
            trackers.forEach { it.track(context, event, bundle) }
        } else {
            if (firebaseAnalytics == null) {
                firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            }
            try {
                firebaseAnalytics?.logEvent(event, bundle)
                Log.d("FirebaseEventTracker", "Event logged: $event, bundle=$bundle")
            } catch (e: Exception) {
                // A failure from logging is only written to the log, so the caller never sees it.
                Log.e("FirebaseEventTracker", "Failed to log event $event", e)
            }
        }
    }
}

package app.analytics

import android.content.Context
import android.os.Bundle
import tracking.AdTracker

/** The app's tracker: every event goes to Firebase Analytics. */
object AdPlacements : AdTracker {
    @JvmField val tracker: AdTracker = FirebaseEventTracker()

    @JvmField val DEFAULT: AdTracker = this

    override fun track(context: Context, event: String, bundle: Bundle) = tracker.track(context, event, bundle)
}

package ads

/** Kind 27 of the merged DispatchHolder is the welcome-back interstitial's host. */
typealias AdDismissCallback = app.media2.DispatchHolder

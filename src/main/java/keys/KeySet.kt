package keys

/** The names of the view models that the app's component builds. */
typealias KeySet = Set<String>

// Renamed androidx.datastore.preferences internal: the preferences data-store delegate, by name.
package prefs

class PreferencesStore(@JvmField val name: String)

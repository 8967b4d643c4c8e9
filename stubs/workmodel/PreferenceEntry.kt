// WorkManager's Preference row, renamed: a key and its long value.
package workmodel

class PreferenceEntry(@JvmField val key: String, value: Int) {
    @JvmField val value: Long = value.toLong()
}

// Stand-in for a Google Mobile Ads internal protobuf-lite message, obfuscated names (see
// com.google.android.gms.ads.Ads.kt): hw0 is a message holding a map of ew0 entries, fw0 its
// copy-on-write builder, ew0 an entry keyed by its own C().
package com.google.android.gms.internal.ads

/** The message: A() reads its entries, D() is the map that its builder changes, r() makes a builder. */
class hw0(entries: Map<String, ew0> = emptyMap()) {
    private val map = LinkedHashMap(entries)
    fun A(): Map<String, ew0> = map
    fun D(): MutableMap<String, ew0> = map
    fun r(): fw0 = fw0(this)
}

/** The builder: b() copies the message before its first change, d() builds (hands the copy out). */
class fw0(@JvmField var b: hw0) {
    private var copied = false

    fun b() {
        if (!copied) {
            b = hw0(b.A())
            copied = true
        }
    }

    fun d(): hw0 {
        copied = false
        return b
    }
}

/** One entry; C() is its key. */
class ew0(private val key: String) {
    fun C(): String = key
}

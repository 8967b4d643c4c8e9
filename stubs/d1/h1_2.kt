// Obfuscated androidx.datastore internals: h1_2 is a store's State with its version a, d_2 the
// Data state holding the value b and its hash.
package d1

abstract class h1_2(@JvmField val a: Int)

class d_2(@JvmField val b: Any?, @JvmField val c: Int, version: Int) : h1_2(version)

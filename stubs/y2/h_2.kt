// Obfuscated holder of a DataStore actor's count of messages not yet consumed (b).
package y2

class h_2(@JvmField val b: Any?)

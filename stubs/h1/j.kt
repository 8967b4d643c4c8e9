// Obfuscated androidx.datastore.preferences migration name: j.a marks "migrate every key".
package h1

object j {
    @JvmField val a: Set<String> = LinkedHashSet()
}

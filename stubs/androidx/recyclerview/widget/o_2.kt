// Obfuscated comparator name of the app's sort orders (R8 merged them). Kind 10 orders the video
// qualities, (label, bitrate) pairs, from the highest bitrate down.
package androidx.recyclerview.widget

class o_2(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        10 -> ((b as Pair<*, *>).second as Int).compareTo((a as Pair<*, *>).second as Int)
        else -> 0
    }
}

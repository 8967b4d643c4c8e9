// Stand-in for a library's merged builder of up to three values and a name (here datatransport's
// metrics builder and the work holder of its store and scheduler).
package holders

class DataHolder(val kind: Int, val flag: Boolean) {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var name: String = ""
}

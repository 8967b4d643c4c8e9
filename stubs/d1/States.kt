// Obfuscated names of androidx DataStore's state and its blocks: h1_2 is a state of version a,
// d_2 its data (b the value); n_2 and p_2 are the data flow's blocks (kind 2 reads the current
// state, the others and p_2, run on completion, only mark a collector's start and end).
package d1

abstract class h1_2(@JvmField val a: Int)

class d_2(@JvmField val b: Any?, @JvmField val hash: Int, version: Int) : h1_2(version)

class n_2(private val store: Any?, completion: kotlin.coroutines.Continuation<Any?>?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(receiver: Any?): Any? = if (kind == 2) (store as app.flow.d0_2).h.o() else Unit
}

class p_2(private val store: Any?, completion: kotlin.coroutines.Continuation<Any?>?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(collector: Any?, cause: Any?): Any? = Unit
}

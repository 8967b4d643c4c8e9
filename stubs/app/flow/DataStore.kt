// Obfuscated names of androidx DataStore's internals, as the app's merged coroutine reads them:
// d0_2 is the store (c its scope, h its state holder, l its actor), h1_2 a state with its kinds
// j1_2 (not read yet), n0_2 (closed) and z0_2 (failed read, b the error); o_2 is the block that
// lets states through until the store closes; p0_2 an update message; y0_2 the shared watcher of
// a directory (a its observers, c the watchers by path, b their lock), x0_2 an observer that
// sends to the producer when its file changes and w0_2 the disposer that removes it.
package app.flow

import android.os.FileObserver
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.MutableStateFlow

typealias h1_2 = d1.h1_2

object j1_2 : d1.h1_2(-1)

class n0_2(@JvmField val b: Throwable) : d1.h1_2(Int.MAX_VALUE)

class z0_2(@JvmField val b: Throwable, version: Int) : d1.h1_2(version)

class d0_2(@JvmField val c: uh.w_2, @JvmField val h: StateHolder, @JvmField val l: Actor) {
    class StateHolder(@JvmField val b: MutableStateFlow<Any?>) {
        fun o(): Any? = b.value
    }

    /** Messages queue in [queue] (d sends into it), e counts those not yet consumed. */
    class Actor(@JvmField val b: uh.w_2, @JvmField val queue: Channel<Any?>, @JvmField val consume: suspend (Any?) -> Unit) {
        @JvmField val d = wh.c_2(queue)
        @JvmField val e = y2.h_2(AtomicInteger(0))
    }
}

class o_2(private val kind: Int, completion: kotlin.coroutines.Continuation<Any?>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(state: Any?): Any? = state !is n0_2
}

class p0_2(
    @JvmField val a: (Any?, Any?) -> Any?,
    @JvmField val b: uh.q_2,
    @JvmField val c: Any?,
    @JvmField val d: kotlin.coroutines.CoroutineContext
)

class x0_2(private val kind: Int, private val file: File, private val producer: ProducerScope<Any?>) : (String?) -> Unit {
    override fun invoke(name: String?) {
        if (name == file.name) producer.trySend(Unit)
    }
}

class w0_2(private val kind: Int, private val path: String, private val observer: x0_2) : () -> Unit {
    override fun invoke() = synchronized(y0_2.b) {
        val watcher = y0_2.c[path] ?: return@synchronized
        watcher.a.remove(observer)
        if (watcher.a.isEmpty()) {
            y0_2.c.remove(path)
            watcher.stopWatching()
        }
    }
}

@Suppress("DEPRECATION")
class y0_2(path: String) : FileObserver(path, MOVED_TO or CLOSE_WRITE) {
    @JvmField val a: MutableList<(String?) -> Unit> = java.util.concurrent.CopyOnWriteArrayList()

    override fun onEvent(event: Int, path: String?) = a.forEach { it(path) }

    companion object {
        @JvmField val b = Any()
        @JvmField val c = HashMap<String, y0_2>()
    }
}

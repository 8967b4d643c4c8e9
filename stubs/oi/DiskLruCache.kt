// Obfuscated OkHttp disk-cache names: the cache (h_2; b its file system, l whether the file system
// may delete open files, b(editor, success) completes an edit), an entry (d_2; d its files, e
// readable, f zombie, g its editor) and the sink that reports write failures instead of throwing.
package oi

import app.core.holder.MultiStateHolder
import java.io.IOException
import okio.Buffer
import okio.FileSystem
import okio.ForwardingSink
import okio.Path
import okio.Sink

class h_2 : cache.DiskCache() {
    class Files {
        fun x(file: Path): Sink = FileSystem.SYSTEM.sink(file)
    }

    @JvmField val b = Files()
    @JvmField var l = true

    /** Ends the editor's edit: a successful one makes the entry readable; the entry is then free. */
    @Synchronized
    fun b(editor: MultiStateHolder, success: Boolean) {
        val entry = editor.primary as d_2
        check(entry.g === editor)
        if (success) entry.e = true
        entry.g = null
    }
}

class d_2(@JvmField val d: List<Path>) {
    @JvmField var e = false
    @JvmField var f = false
    @JvmField var g: Any? = null
}

class i_2(delegate: Sink, private val onException: (IOException) -> Any?) : ForwardingSink(delegate) {
    private var hasErrors = false

    override fun write(source: Buffer, byteCount: Long) {
        if (hasErrors) return source.skip(byteCount)
        guard { super.write(source, byteCount) }
    }

    override fun flush() {
        if (!hasErrors) guard { super.flush() }
    }

    override fun close() = guard { super.close() }

    private fun guard(block: () -> Unit) {
        try {
            block()
        } catch (e: IOException) {
            hasErrors = true
            onException(e)
        }
    }
}

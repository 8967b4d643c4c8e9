// Glide's disk LRU cache under renamed names: the cache (its directory, values per entry, and the
// end of an edit) and an entry (readable once written, its editor and its clean files).
package app.core.holder

import java.io.File

class DiskLruCache(@JvmField val directory: File, @JvmField val valueCount: Int) {
    companion object {
        /** Ends the editor's edit; a successful one makes the entry readable. */
        @JvmStatic
        fun finishEdit(cache: DiskLruCache, editor: MultiStateHolder, success: Boolean) = synchronized(cache) {
            val entry = editor.primary as CacheEntry
            check(entry.currentEditor === editor)
            if (success) entry.readable = true
            entry.currentEditor = null
        }
    }
}

class CacheEntry(@JvmField val files: Array<File>) {
    @JvmField var readable = false
    @JvmField var currentEditor: Any? = null
}

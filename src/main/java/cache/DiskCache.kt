package cache

/**
 * A disk cache: its edits are detached under its lock, and a journal error is remembered.
 */
open class DiskCache {
    @JvmField
    var hasJournalErrors: Boolean = false
}

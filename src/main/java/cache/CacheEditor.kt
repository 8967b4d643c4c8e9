package cache

/**
 * An edit of a [DiskCache] entry that can be detached from its entry.
 */
interface CacheEditor {
    fun detach()
}

// Renamed androidx.datastore internal: the paths of the data-store files that are open in this
// process, guarded by activeFilesLock.
package datastore

object FileStoreRegistry {
    @JvmField val activeFilesLock = Any()
    @JvmField val activeFiles: MutableSet<String> = LinkedHashSet()
}

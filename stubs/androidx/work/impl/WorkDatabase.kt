// Stand-in for WorkManager's database (WorkManager is not served): its preference table in memory,
// with the transaction calls under their obfuscated names (c begin, m success, j end; p the
// preference DAO). Transactions are serialized by a lock.
package androidx.work.impl

import java.util.concurrent.locks.ReentrantLock
import workmodel.PreferenceEntry

open class WorkDatabase {
    class PreferenceDao {
        private val values = HashMap<String, Long>()
        @Synchronized fun getLongValue(key: String): Long? = values[key]
        @Synchronized fun insertPreference(entry: PreferenceEntry) { values[entry.key] = entry.value }
    }

    private val lock = ReentrantLock()
    private val dao = PreferenceDao()

    fun c() = lock.lock()
    fun m() {}
    fun j() = lock.unlock()
    fun p() = dao
}

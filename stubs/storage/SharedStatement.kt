// Renamed Room internals as a statement builder uses them: SharedStatement is
// SharedSQLiteStatement (its query and database), Database the checks and open helper of a
// RoomDatabase, handed on to Room.
package storage

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

abstract class SharedStatement(@JvmField val database: Database) {
    abstract fun createQuery(): String
}

class Database(private val room: RoomDatabase) {
    fun checkThread() = room.assertNotMainThread()
    fun checkTransaction() = room.assertNotSuspendingTransaction()
    fun getOpenHelper() = OpenHelper(room.openHelper)

    class OpenHelper(private val helper: SupportSQLiteOpenHelper) {
        fun getWritableDatabase(): SupportSQLiteDatabase = helper.writableDatabase
    }
}

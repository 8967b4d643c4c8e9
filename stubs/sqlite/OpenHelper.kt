// Renamed androidx.sqlite framework internals as a lazy open-helper builder uses them:
// OpenHelperConfig is the framework open helper's settings, DatabaseHolder its database reference,
// DatabaseOpenHelper its platform SQLiteOpenHelper. The schema stays with the callback's owner
// (Room opens its databases through the served framework helper); this helper opens the file.
package sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper

class OpenHelperConfig(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: SupportSQLiteOpenHelper.Callback,
    @JvmField val useNoBackupDirectory: Boolean,
    @JvmField val writeAheadLoggingEnabled: Boolean,
)

class DatabaseHolder {
    @JvmField var database: SQLiteDatabase? = null
}

class DatabaseOpenHelper(
    context: Context,
    name: String?,
    @JvmField val holder: DatabaseHolder,
    @JvmField val callback: SupportSQLiteOpenHelper.Callback,
) : SQLiteOpenHelper(context, name, null, callback.version) {
    override fun onOpen(db: SQLiteDatabase) {
        holder.database = db
    }

    override fun onCreate(db: SQLiteDatabase) {
        holder.database = db
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        holder.database = db
    }
}

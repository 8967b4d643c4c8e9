package a3

import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dranevex.shortdrama.watchdrama.dramatv.data.local.DramaDatabase_Impl

/**
 * Open-helper delegate of DramaDatabase_Impl (schema version 1): creates and drops the
 * short_drama table, whose columns are the ones the DAO reads, and hands the opened database on.
 */
class DatabaseCallback(private val database: DramaDatabase_Impl) : RoomOpenHelper.Delegate(1) {
    override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `short_drama` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
            "`seriesId` TEXT, `episodeId` TEXT, `cover` TEXT, `name` TEXT, `episodeCount` TEXT, `followCount` TEXT, " +
            "`viewCount` TEXT, `seriesTag` TEXT, `isSelect` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, " +
            "`shortDramaType` TEXT NOT NULL, `indexPlay` INTEGER NOT NULL, `language` TEXT)")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `short_drama`")
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        database.onOpened(db)
    }
}

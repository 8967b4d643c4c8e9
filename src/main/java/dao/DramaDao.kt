package dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import com.dranevex.shortdrama.watchdrama.dramatv.data.local.entity.DramaEntity

/** The DAO type that DramaDatabase hands out; app.drama.data.DramaHolder runs its queries. */
interface DramaDao

/** The DAO of one database: its insert adapter and its delete statement. */
class DramaDaoImpl(@JvmField val database: RoomDatabase) : DramaDao {
    @JvmField val insertAdapter: Any = DramaInsertAdapter(database)
    @JvmField val updateStatement: Any = DramaUpdateStatement(database)
}

/** Inserts a row; id 0 lets SQLite assign the next id. */
class DramaInsertAdapter(database: RoomDatabase) : EntityInsertionAdapter<DramaEntity>(database) {
    override fun createQuery() = "INSERT OR REPLACE INTO `short_drama` (`id`,`seriesId`,`episodeId`,`cover`," +
        "`name`,`episodeCount`,`followCount`,`viewCount`,`seriesTag`,`isSelect`,`timestamp`,`shortDramaType`," +
        "`indexPlay`,`language`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: DramaEntity) {
        statement.bindLong(1, entity.id.toLong())
        listOf(entity.seriesId, entity.episodeId, entity.cover, entity.name, entity.episodeCount,
            entity.followCount, entity.viewCount, entity.seriesTag).forEachIndexed { i, s ->
            if (s == null) statement.bindNull(i + 2) else statement.bindString(i + 2, s)
        }
        statement.bindLong(10, if (entity.isSelected) 1 else 0)
        statement.bindLong(11, entity.timestamp)
        statement.bindString(12, entity.shortDramaType.name)
        statement.bindLong(13, entity.indexPlay.toLong())
        val language = entity.language
        if (language == null) statement.bindNull(14) else statement.bindString(14, language)
    }
}

/** Removes an episode's row of one list and language (the caller binds the three values). */
class DramaUpdateStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery() =
        "DELETE FROM short_drama WHERE episodeId = ? AND shortDramaType = ? AND language = ?"
}

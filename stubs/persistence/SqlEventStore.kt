// Stand-in for Google datatransport's SQLite event store, renamed: its database, clock and
// clean-up age, and the count of dropped events per log source and reason.
package persistence

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import metrics.DropReason

class SqlEventStore(private val db: SQLiteDatabase, @JvmField val wallClock: Clock, @JvmField val config: Config) {
    fun interface Clock { fun getTime(): Long }

    class Config(@JvmField val eventCleanUpAge: Long)

    fun database(): SQLiteDatabase = db

    fun recordDropped(count: Int, reason: DropReason, logSource: String) {
        val args = arrayOf<Any?>(logSource, reason.ordinal)
        db.execSQL("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) SELECT ?, ?, 0 WHERE NOT EXISTS " +
            "(SELECT 1 FROM log_event_dropped WHERE log_source = ?1 AND reason = ?2)", args)
        db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
            arrayOf<Any?>(count, logSource, reason.ordinal))
    }

    companion object {
        /** Runs the function on the cursor, then closes it. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun withCursor(cursor: Cursor, function: Any): Any? = cursor.use { (function as (Cursor) -> Any?)(it) }
    }
}

// Obfuscated name of Room's RoomSQLiteQuery pool (argument count first), handed on to Room.
package storage

import androidx.room.RoomSQLiteQuery

object SqlQuery {
    @JvmStatic
    fun acquire(argCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argCount)
}

// Obfuscated name of Room's CursorUtil column lookup: the index of a named column, or an error.
package cursors

import android.database.Cursor

object CursorColumns {
    @JvmStatic
    fun columnIndex(cursor: Cursor, name: String): Int = cursor.getColumnIndexOrThrow(name)
}

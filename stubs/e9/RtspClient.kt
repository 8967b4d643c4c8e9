// Obfuscated name (in Room's package) of androidx.sqlite's open-helper callback, handed on to it.
package e9

typealias RtspClient = androidx.sqlite.db.SupportSQLiteOpenHelper.Callback

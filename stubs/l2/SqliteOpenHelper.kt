// Obfuscated name of androidx.sqlite's SupportSQLiteOpenHelper, handed on to it.
package l2

typealias SqliteOpenHelper = androidx.sqlite.db.SupportSQLiteOpenHelper

// Obfuscated name of androidx.sqlite's SupportSQLiteOpenHelper.Configuration, handed on to it.
package app.core.holder

typealias OpenHelperConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration

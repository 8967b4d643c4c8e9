// Obfuscated name of Room's Migration, handed on to Room.
package h2

typealias SchemaMigration = androidx.room.migration.Migration

// Obfuscated names of Room's DatabaseConfiguration and InvalidationTracker, handed on to Room.
package g2

typealias DatabaseConfig = androidx.room.DatabaseConfiguration
typealias TableChangeTracker = androidx.room.InvalidationTracker

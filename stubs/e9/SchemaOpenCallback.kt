// Obfuscated name of Room's RoomOpenHelper (checks the schema identity, creates and opens), handed on to Room.
package e9

typealias SchemaOpenCallback = androidx.room.RoomOpenHelper

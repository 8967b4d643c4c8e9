// Renamed copy of Gson's field-name annotation, pointed at the real one so that Gson reads it.
package ic

typealias SerializedKey = com.google.gson.annotations.SerializedName

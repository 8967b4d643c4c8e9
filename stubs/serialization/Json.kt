// Renamed Gson @SerializedName (JSON key of a field), as the models use it.
package serialization

typealias Json = com.google.gson.annotations.SerializedName

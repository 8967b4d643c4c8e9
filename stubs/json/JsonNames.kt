// Renamed Gson @SerializedName (JSON key of a field), as the models use it.
package json

typealias JsonKey = com.google.gson.annotations.SerializedName
typealias ApiField = com.google.gson.annotations.SerializedName

// Obfuscated names of Gson's @SerializedName (JSON key of a field), as the models use them.
package ic

typealias b_2 = com.google.gson.annotations.SerializedName
typealias SerializedKey = com.google.gson.annotations.SerializedName

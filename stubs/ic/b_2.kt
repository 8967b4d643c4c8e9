// An obfuscated copy of Gson's @SerializedName, pointed at the real annotation so that Gson reads
// the JSON names.
package ic

typealias b_2 = com.google.gson.annotations.SerializedName

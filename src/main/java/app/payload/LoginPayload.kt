package app.payload

import com.google.gson.annotations.SerializedName

/**
 * Properties bind to the SerializedName keys, not to the Kotlin property names.
 */
data class LoginPayload(
    @SerializedName("success")    val success    : Boolean,
    @SerializedName("user_id")    val userId     : Long,
    @SerializedName("name")       val name       : String,
    @SerializedName("icon")       val icon       : String,
    @SerializedName("user_type")  val userType   : Int,
    @SerializedName("auth_key")   val authKey    : String,
    @SerializedName("auth_secret") val authSecret: String

)

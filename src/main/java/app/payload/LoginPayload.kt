package app.payload

import json.ApiField

/**
 * Properties bind to the ApiField keys, not to the Kotlin property names.
 */
data class LoginPayload(
    @ApiField("success")    val success    : Boolean,
    @ApiField("user_id")    val userId     : Long,
    @ApiField("name")       val name       : String,
    @ApiField("icon")       val icon       : String,
    @ApiField("user_type")  val userType   : Int,
    @ApiField("auth_key")   val authKey    : String,
    @ApiField("auth_secret") val authSecret: String

)

/*
 * Gson models of the drama API's JSON envelopes, each mapping the code, data and message keys.
 */
package responses

import app.payload.ApiResponse
import app.payload.LoginPayload
import app.payload.TabPayload
import com.google.gson.annotations.SerializedName

/**
 * The envelopes of the drama API: a status code and message beside the payload.
 */
data class ApiResponseWrapper(
    @SerializedName("code") val code: Int,
    @SerializedName("data") val data: ApiResponse?,
    @SerializedName("message") val message: String
)

/**
 * The same envelope carrying the home tab list payload.
 */
data class HomeTabListResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("data") val data: TabPayload?,
    @SerializedName("message") val message: String
)

/**
 * The same envelope carrying the login payload.
 */
data class LoginResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("data") val data: LoginPayload?,
    @SerializedName("message") val message: String
)

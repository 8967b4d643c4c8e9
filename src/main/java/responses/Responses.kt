package responses

import app.payload.ApiResponse
import app.payload.LoginPayload
import app.payload.TabPayload
import ic.b_2

/**
 * The envelopes of the drama API: a status code and message beside the payload.
 */
data class ApiResponseWrapper(
    @b_2("code") val code: Int,
    @b_2("data") val data: ApiResponse?,
    @b_2("message") val message: String
)

data class HomeTabListResponse(
    @b_2("code") val code: Int,
    @b_2("data") val data: TabPayload?,
    @b_2("message") val message: String
)

data class LoginResponse(
    @b_2("code") val code: Int,
    @b_2("data") val data: LoginPayload?,
    @b_2("message") val message: String
)

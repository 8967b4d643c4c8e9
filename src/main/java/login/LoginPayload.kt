/*
 * Login request body with device id, device name and sign, each defaulting to an empty string.
 */
package login

import com.google.gson.annotations.SerializedName

data class LoginPayload(
    @SerializedName("device_id") val deviceId: String = "",
    @SerializedName("device_name") val deviceName: String = "",
    @SerializedName("sign") val sign: String = ""
)

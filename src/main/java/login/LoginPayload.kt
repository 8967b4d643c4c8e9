package login

import serialization.Json

/**
 * Every field defaults to empty, so it can be built without arguments.
 */
data class LoginPayload(
    @Json("device_id") val deviceId: String = "",
    @Json("device_name") val deviceName: String = "",
    @Json("sign") val sign: String = ""
)

package login

import serialization.Json

class ModulePayload @JvmOverloads constructor(
    @Json("module_key") private val moduleKey: String = "",
    @Json("next") private val next: String = ""
)

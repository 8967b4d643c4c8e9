/*
 * Gson-mapped module_key and next pair; @JvmOverloads lets Java callers omit either argument.
 */
package login

import com.google.gson.annotations.SerializedName

class ModulePayload @JvmOverloads constructor(
    @SerializedName("module_key") private val moduleKey: String = "",
    @SerializedName("next") private val next: String = ""
)

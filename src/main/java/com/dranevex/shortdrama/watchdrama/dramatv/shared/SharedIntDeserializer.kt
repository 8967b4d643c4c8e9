/*
 * A Gson deserializer for nullable Int fields that returns null instead of throwing for JSON null,
 * for non-numeric values and for any conversion failure.
 */
package com.dranevex.shortdrama.watchdrama.dramatv.shared

import androidx.annotation.Keep
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type

@Keep
class SharedIntDeserializer : JsonDeserializer<Int?> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Int? {
        return try {
            when {
                json is JsonNull -> null
                // Only number primitives are converted, and toInt drops any fractional part, so
                // 3.7 becomes 3; a quoted "5" is a string primitive, not a number, so it yields
                // null.
                json is JsonPrimitive && json.isJsonPrimitive && json.asJsonPrimitive.isNumber ->
                    json.asJsonPrimitive.asNumber.toInt()
                else -> null
            }
        } catch (e: Exception) {
            null
        }
    }
}

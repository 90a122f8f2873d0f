/*
 * Returns the named member of a Gson object, or null when the member is absent or holds an
 * explicit JSON null.
 */
package com.selvivio.evdenix.extensions

import com.google.gson.JsonElement
import com.google.gson.JsonObject

fun JsonObject.getNullSafe(fieldName: String): JsonElement? {
    val element = get(fieldName) ?: return null

    return when (element.isJsonNull) {
        true -> null
        else -> element
    }
}

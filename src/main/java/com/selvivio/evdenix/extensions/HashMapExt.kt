/*
 * Copies the declared fields of any object into this map through reflection, keyed by field name.
 * Inherited fields are not included.
 */
package com.selvivio.evdenix.extensions

import java.util.HashMap
import org.json.JSONException
import timber.log.Timber

fun HashMap<String, Any?>.addAll(anyObj: Any) {
    try {
        anyObj::class.java.declaredFields.forEach { f ->
            f.isAccessible = true
            val key = f.name
            // Enums are stored as their ordinal, so the second constant becomes 1. Null values are
            // skipped, so existing entries with the same key are kept.
            val value = if (f.type.isEnum) f.get(anyObj)?.let { (it as Enum<*>).ordinal } else f.get(anyObj)
            value?.also {
                put(key, it)
            }
        }
    } catch (e: JSONException) {
        Timber.e(e, "append()")
    }
}

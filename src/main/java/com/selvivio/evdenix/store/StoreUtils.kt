/*
 * Helpers for the stores: the current time in whole seconds, and a reflection-based copy of an
 * object's fields into a JSONObject.
 */
package com.selvivio.evdenix.store

import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar

object StoreUtils {
    /**
     * Milliseconds are divided by 1000 and cut to an Int, so 1,700,000,000,123 ms becomes
     * 1,700,000,000.
     */
    fun timestamp(): Int {
        (Calendar.getInstance().timeInMillis / 1000).let {
            return it.toInt()
        }
    }

    fun asJSONObject(obj: Any): JSONObject {
        val jsonObject = JSONObject()
        val fields = obj.javaClass.declaredFields
        // declaredFields covers only the object's own class, private fields included, not
        // inherited ones; a field whose read or put fails is left out of the result.
        for (field in fields) {
            field.isAccessible = true
            try {
                val type = field.type
                // enum fields are stored by ordinal
                if (type.isEnum) jsonObject.put(field.name, (field[obj] as Enum<*>).ordinal) else jsonObject.put(field.name, field[obj])
            } catch (e: JSONException) {
            } catch (ignore: IllegalAccessException) {
            }
        }
        return jsonObject
    }
}

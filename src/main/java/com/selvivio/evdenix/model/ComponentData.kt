/*
 * Stores one key/value pair in Realm, keeping the value in whichever of several nullable typed
 * columns matches its runtime type. build picks the column when writing, and value reads the
 * columns back by returning the first non-null one in a fixed order. componentKey is never set in
 * this class.
 */
package com.selvivio.evdenix.model

import io.realm.RealmObject

@Suppress("unused")
open class ComponentData : RealmObject() {
    var componentKey: String? = null
    var key: String = ""
    var valueAsString: String? = null
    var valueAsInt: Int? = null
    var valueAsLong: Long? = null
    var valueAsFloat : Float? = null
    var valueAsDouble: Double? = null
    var valueAsByte : Byte? = null
    var valueAsBoolean: Boolean? = null

    companion object {
        /**
         * Returns null for a null value or for any type other than String, Long, Int, Float,
         * Double, Byte and Boolean; for example build("x", 5) fills only valueAsInt, while a Short
         * gives null.
         */
        fun build(key: String, value: Any?) : ComponentData? {
            val data = ComponentData()
            data.key = key
            when (value) {
                is String -> {
                    data.valueAsString = value
                }
                is Long -> {
                    data.valueAsLong = value
                }
                is Int -> {
                    data.valueAsInt = value
                }
                is Float -> {
                    data.valueAsFloat = value
                }
                is Double -> {
                    data.valueAsDouble = value
                }
                is Byte -> {
                    data.valueAsByte = value
                }
                is Boolean -> {
                    data.valueAsBoolean = value
                }
                else -> {
                    return null
                }
            }
            return data
        }
    }

    fun value(): Any? {
        // Checks the columns in the order String, Int, Long, Float, Double, Byte, Boolean. An
        // object from build has only one column filled, so the order does not change its result.
        // If several columns were set directly, the earliest in this order wins, and if all are
        // null the result is null.
        return when {
            valueAsString != null -> {
                valueAsString
            }
            valueAsInt != null -> {
                valueAsInt
            }
            valueAsLong != null -> {
                valueAsLong
            }
            valueAsFloat != null -> {
                valueAsFloat
            }
            valueAsDouble != null -> {
                valueAsDouble
            }
            valueAsByte != null -> {
                valueAsByte
            }
            valueAsBoolean != null -> {
                valueAsBoolean
            }
            else -> null
        }
    }
}

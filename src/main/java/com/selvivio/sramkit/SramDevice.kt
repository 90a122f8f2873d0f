/*
 * Wraps the device's byte-level getData, setData and setDataListener calls so callers work with
 * JSON objects as Maps. Outgoing maps are serialized with Jackson, and each incoming byte payload
 * is parsed into a Map before it reaches the DataMapListener. Parse failures and device errors
 * both arrive at the listener's onError, with parse failures reported as ErrorCode.UNKNOWN. The
 * remaining helpers rename map keys by adding or removing a name prefix, or by switching between
 * camel and snake case.
 */
package com.selvivio.sramkit

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.selvivio.sramkit.StringKt.toLowerCamelCase
import com.selvivio.sramkit.StringKt.toSnakeCase

import java.io.IOException

// Request data from the characteristic with the passed in name.  The data object will be returned
// as a Map.
fun SramDevice.getDataMap(name: String, listener: DataMapListener?): Boolean {
    // The Boolean passed back is getData's own result; the map itself reaches the listener later,
    // through the callback.
    return getData(name, object : BleDataListener() {
        override fun onData(device: SramDevice, data: ByteArray) {
            try {
                // A payload that is not a JSON object, such as a bare array, throws an IOException
                // subtype here and is routed to onError.
                val map: Map<String, Any> = ObjectMapper().readValue(data, object : TypeReference<Map<String, Any>>() {})
                listener?.onData(device, map)
            } catch (e: IOException) {
                listener?.onError(
                    device, Error(code = ErrorCode.UNKNOWN, localizedDescription = e.localizedMessage)
                )
            }
        }

        override fun onError(device: SramDevice, error: Error) {
            listener?.onError(device, error)
        }
    })
}

// Sets the data on the characteristic with the passed in name.  The data object should
// be passed in as a Map.  It will be converted to a byte array using Jackson's ObjectMapper.
fun SramDevice.setDataMap(name: String, data: Map<String, Any>, listener: DataMapListener?): Boolean {
    // This catch covers only the serialization step; errors reported by the device go through the
    // inner onError instead.
    try {
        val bytes = ObjectMapper().writeValueAsBytes(data)
        return setData(name, bytes, object : BleDataListener() {
            override fun onData(device: SramDevice, data: ByteArray) {
                try {
                    val map: Map<String, Any> = ObjectMapper().readValue(data, object : TypeReference<Map<String, Any>>() {})
                    listener?.onData(device, map)
                } catch (e: IOException) {
                    listener?.onError(
                        device,
                        Error(code = ErrorCode.UNKNOWN, localizedDescription = e.localizedMessage)
                    )
                }
            }

            override fun onError(device: SramDevice, error: Error) {
                listener?.onError(device, error)
            }
        })
    } catch (e: IOException) {
        listener?.onError(this, Error(code = ErrorCode.UNKNOWN, localizedDescription = e.localizedMessage))
    }
    // Reached only when serialization failed, so the call still returns true after onError has
    // already fired.
    return true
}

/**
 * Registers a standing listener for the named characteristic, and each notification is parsed the
 * same way as in getDataMap.
 */
fun SramDevice.setDataMapListener(name: String, listener: DataMapListener?): Boolean {
    return setDataListener(name, object : BleDataListener() {
        override fun onData(device: SramDevice, data: ByteArray) {
            try {
                val map: Map<String, Any> = ObjectMapper().readValue(data, object : TypeReference<Map<String, Any>>() {})
                listener?.onData(device, map)
            } catch (e: IOException) {
                listener?.onError(
                    device,
                    Error(code = ErrorCode.UNKNOWN, localizedDescription = e.localizedMessage)
                )
            }
        }

        override fun onError(device: SramDevice, error: Error) {
            listener?.onError(device, error)
        }
    })
}

// Helper functions for converting map keys
fun toNoPrefix(dataMap: Map<String, Any>, name: String): Map<String, Any?> {
    // Remove code_name_, etc from content map keys names
    return if (name.isEmpty())  {
        dataMap
    } else {
        val prefix = "${name}_"
        val cmap = HashMap<String, Any?>()
        // If two keys become the same after renaming, the later one in iteration order overwrites
        // the earlier one.
        for (key in dataMap.keys) {
            // Every occurrence of the prefix is removed, not only a leading one: with name "a",
            // the key "a_x_a_y" becomes "x_y".
            cmap[key.replace(oldValue = prefix, newValue = "", ignoreCase = false)] = dataMap[key]
        }
        cmap
    }
}

fun toPrefix(dataMap: Map<String, Any>, name: String): Map<String, Any?> {
    // Add code_name_, etc to content map keys names
    return if (name.isEmpty()) {
        // An empty name returns the input map itself rather than a copy.
        dataMap
    } else {
        val prefix = "${name}_"
        val cmap = HashMap<String, Any?>()
        for (key in dataMap.keys) {
            // With name "code", the key "speed" becomes "code_speed".
            cmap["$prefix$key"] = dataMap[key]
        }
        cmap
    }
}

fun toCamelCase(dataMap: Map<String, Any>): Map<String, Any?> {
    val cmap = HashMap<String, Any?>()
    for (key in dataMap.keys) {
        // Keys that convert to the same camel-case form overwrite each other, so the result can
        // hold fewer entries than the input.
        cmap[toLowerCamelCase(key)] = dataMap[key]
    }
    return cmap
}

fun toSnakeCase(dataMap: Map<String, Any>): Map<String, Any?> {
    val cmap = HashMap<String, Any?>()
    for (key in dataMap.keys) {
        cmap[toSnakeCase(key)] = dataMap[key]
    }
    return cmap
}

/*
 * Copies a Bundle's entries into a new HashMap, leaving out keys whose value is null.
 */
package com.selvivio.evdenix.extensions

import android.os.Bundle

fun Bundle.toMap(): Map<String, Any> {
    val map = HashMap<String, Any>()
    keySet().iterator().forEach {
        map[it] = get(it) ?: return@forEach
    }
    return map
}

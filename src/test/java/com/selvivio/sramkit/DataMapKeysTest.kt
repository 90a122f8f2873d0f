/*
 * Checks the map-key helpers: removing and adding a prefix, and converting keys between snake and
 * camel case.
 */
package com.selvivio.sramkit

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class DataMapKeysTest {
    @Test
    fun prefixesAreRemovedEverywhereAndAdded() {
        // In x_tw_y the prefix and its underscore are removed in the middle of the key too. An
        // empty prefix returns the very same map.
        val map = mapOf<String, Any>("tw_speed" to 1, "x_tw_y" to 2)
        assertEquals(mapOf("speed" to 1, "x_y" to 2), toNoPrefix(map, "tw"))
        assertEquals(mapOf("tw_speed" to 1), toPrefix(mapOf<String, Any>("speed" to 1), "tw"))
        assertSame(map, toNoPrefix(map, ""))
    }

    @Test
    fun keysConvertBetweenSnakeAndCamelCase() {
        assertEquals(mapOf("dfuMode" to true, "lowPressure" to 3), toCamelCase(mapOf("DFU_MODE" to true, "low_pressure" to 3)))
        // a1 becomes a_1, so a digit also gets an underscore before it.
        assertEquals(mapOf("dfu_mode" to true, "a_1" to 1), toSnakeCase(mapOf<String, Any>("dfuMode" to true, "a1" to 1)))
    }
}

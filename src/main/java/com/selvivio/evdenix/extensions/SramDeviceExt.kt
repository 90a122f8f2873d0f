/*
 * Tests whether a connected SramDevice offers given characteristic types, parsing its
 * dataCharacteristics strings with CharacteristicType.fromTypeString and skipping ones that parse
 * to null.
 */
package com.selvivio.evdenix.extensions

import com.selvivio.evdenix.type.CharacteristicType
import com.selvivio.sramkit.SramDevice

fun SramDevice.hasCharacteristic(charType: CharacteristicType): Boolean {
    if (!this.connected) return false
    return this.dataCharacteristics.mapNotNull { CharacteristicType.fromTypeString(it) }
        .toSet()
        .contains(charType)
}

fun SramDevice.hasCharacteristics(chars: Set<CharacteristicType>): Boolean {
    // A disconnected device gives false, even for an empty set that containsAll would accept.
    if (!this.connected) return false
    return this.dataCharacteristics.mapNotNull { CharacteristicType.fromTypeString(it) }
        .toSet()
        .containsAll(chars)
}

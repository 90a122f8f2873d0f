/*
 * Maps numeric device group ids to entries; fromLong throws IllegalArgumentException for a null or
 * unknown id rather than returning UNKNOWN.
 */
package com.selvivio.evdenix.type

enum class DeviceGroupType(val groupType: Long) {
    UNKNOWN(-1L),
    RED(0L),
    FORCE(1L),
    REVERB(2L),
    XX1(3L),
    X01(4L),
    FLIGHT_ATTENDANT(5L),
    FLATBAR_TWO_BTN(6L),
    VUKA(7L);

companion object {
        fun fromLong(search: Long?): DeviceGroupType {
            return requireNotNull(values().find { it.groupType == search })
        }
    }
}

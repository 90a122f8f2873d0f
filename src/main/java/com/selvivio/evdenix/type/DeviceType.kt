/*
 * Maps numeric device type codes to entries, with lookups from Long or Int that fall back to
 * UNKNOWN when no code matches, including for null input.
 */
package com.selvivio.evdenix.type

enum class DeviceType(val type: Int) {
    DROPBARLEFTSHIFTER(0),
    DROPBARRIGHTSHIFTER(1),
    UNIFIEDSHIFTER(2),
    FLATBARLEFTSHIFTER(3),
    FLATBARRIGHTSHIFTER(4),
    PEDALSENSOR(5),
    HOST(127),
    FRONTDERAILLEUR(128),
    REARDERAILLEUR(129),
    FRONTSHOCK(130),
    REARSHOCK(131),
    DROPPERPOST(132),
    INVALID(255),
    UNKNOWN(-1),
    DROPBARSHIFTERCOMBO(33),
    BLIPBOXCOMBO(34),
    FLATBARSHIFTERCOMBO(35),
    QUARQ_POWER_METER(301),
    QUARQ_DUB_POWER_METER(133),
    QUARQ_SHOCKWIZ(302),
    QUARQ_TYREWIZ(303);

    companion object {
        fun deviceFromLong(search: Long?): DeviceType {
            // Widens each code to Long before comparing, so 301 given as a Long matches
            // QUARQ_POWER_METER.
            return values().find { it.type.toLong() == search } ?: UNKNOWN
        }
        fun deviceFromInt(search: Int?): DeviceType {
            return values().find { it.type == search } ?: UNKNOWN
        }

    }
}

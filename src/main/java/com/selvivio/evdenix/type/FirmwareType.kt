/*
 * Maps firmware type strings to entries; from() needs an exact match and throws
 * IllegalArgumentException otherwise, instead of falling back to a default entry.
 */
package com.selvivio.evdenix.type

enum class FirmwareType(val type: String) {
    BAMBAM("bambam"),
    BLEPOWERMETER("blepowermeter"),
    ETAP("etap"),
    POWERMETER("powermeter"),
    SHOCKWIZ("shockwiz"),
    POWERTAP("powertap"),
    VI("vu");
    companion object {
        fun from(search:String): FirmwareType {
            return values().find { it.type == search } ?: throw IllegalArgumentException("No FirmwareType with value $search")
        }
    }
}

/*
 * Cassette ranges keyed by their cassette id text.
 */
package com.selvivio.evdenix.type.drivetrain

public enum class GearRatio(val cassetteId: String) {
    TEN_26("10-26T"),
    TEN_28("10-28T"),
    TEN_30("10-30T"),
    TEN_33("10-33T"),
    TEN_36("10-36T");


    companion object {
        /**
         * Only an exact match succeeds, so "10-36" without the T throws IllegalArgumentException.
         */
        fun fromCassetteId(id: String): GearRatio {
            return GearRatio.values().find {
                (it.cassetteId == id)
            } ?: throw IllegalArgumentException("Required value was null.")
        }
    }
}

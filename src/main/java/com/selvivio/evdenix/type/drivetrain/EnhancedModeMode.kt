/*
 * Enhanced mode kinds keyed by an int value.
 */
package com.selvivio.evdenix.type.drivetrain

public enum class EnhancedModeMode(val mode: Int) {
    UNKNOWN(0x00),
    COMPENSATING(0x01),
    SEQUENTIAL(0x02);


    companion object {
        /**
         * Codes outside 0 to 2 throw IllegalArgumentException instead of mapping to UNKNOWN.
         */
        fun fromInt(search: Int): EnhancedModeMode {
            return EnhancedModeMode.values().find {
                (it.mode == search)
            } ?: throw IllegalArgumentException("Required value was null.")
        }
    }
}

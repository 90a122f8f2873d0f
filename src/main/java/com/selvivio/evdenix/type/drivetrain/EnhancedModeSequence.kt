/*
 * Enhanced mode sequence lengths, derived from a gear ratio or read from an int.
 */
package com.selvivio.evdenix.type.drivetrain

public enum class EnhancedModeSequence(val sequence: Int) {
    FIVE(5),
    SEVEN(7),
    TEN(10),
    ELEVEN(11),
    TWELVE(12);

    companion object {
        /**
         * Covers every GearRatio, so this mapping never yields FIVE; for example, TEN_33 gives
         * TEN.
         */
        fun fromGearRatio(gearRatio: GearRatio): EnhancedModeSequence = when (gearRatio) {
            GearRatio.TEN_26 -> SEVEN
            GearRatio.TEN_28 -> SEVEN
            GearRatio.TEN_30 -> TWELVE
            GearRatio.TEN_33 -> TEN
            GearRatio.TEN_36 -> ELEVEN
        }
        /**
         * Returns null, not a default, for an unknown int.
         */
        fun fromInt(search: Int): EnhancedModeSequence? {
            return EnhancedModeSequence.values().find {
                (it.sequence == search)
            }
        }
    }
}

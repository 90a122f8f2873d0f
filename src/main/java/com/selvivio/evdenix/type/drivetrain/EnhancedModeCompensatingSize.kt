/*
 * Derives a compensating size from 1 to 7 from a cassette gear ratio and the compensating cog
 * count.
 */
package com.selvivio.evdenix.type.drivetrain

public enum class EnhancedModeCompensatingSize(val size: Int) {
    ONE(1),
    TWO(2),
    THREE(3),
    FOUR(4),
    FIVE(5),
    SIX(6),
    SEVEN(7);


    companion object {
        /**
         * Both inner when blocks cover every GearRatio with no else, so adding a ratio breaks
         * compilation here. TWO_COG is ONE_COG plus one for each ratio; for example, TEN_30 gives
         * SIX with one cog and SEVEN with two.
         */
        fun from(ratio: GearRatio, compensatingCogs: EnhancedModeCompensatingCogs) = when (compensatingCogs) {
            EnhancedModeCompensatingCogs.ONE_COG -> {
                when (ratio) {
                    GearRatio.TEN_26 -> ONE
                    GearRatio.TEN_28 -> ONE
                    GearRatio.TEN_30 -> SIX
                    GearRatio.TEN_33 -> TWO
                    GearRatio.TEN_36 -> FOUR
                }
            }
            EnhancedModeCompensatingCogs.TWO_COG -> {
                when (ratio) {
                    GearRatio.TEN_26 -> TWO
                    GearRatio.TEN_28 -> TWO
                    GearRatio.TEN_30 -> SEVEN
                    GearRatio.TEN_33 -> THREE
                    GearRatio.TEN_36 -> FIVE
                }
            }
        }
    }
}

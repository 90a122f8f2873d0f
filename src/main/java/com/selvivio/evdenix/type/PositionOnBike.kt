/*
 * Translates sramkit TyrewizWheel values, or their ordinals, into wheel positions; both lookups
 * return UNKNOWN rather than failing when nothing matches.
 */
package com.selvivio.evdenix.type

import com.selvivio.sramkit.TyrewizWheel

public enum class PositionOnBike(val position: Int) {
    UNKNOWN(TyrewizWheel.UNKNOWN.ordinal),
    WHEEL_FRONT(TyrewizWheel.FRONT.ordinal),
    WHEEL_REAR(TyrewizWheel.REAR.ordinal);

    companion object {
        /**
         * Compares against the stored TyrewizWheel ordinal, so the result follows that enum's
         * declaration order.
         */
        fun from(search: Int): PositionOnBike {
            return PositionOnBike.values().find {
                (it.position == search)
            } ?: UNKNOWN
        }
        fun from(search: TyrewizWheel): PositionOnBike {
            return when (search) {
                TyrewizWheel.FRONT -> {
                    WHEEL_FRONT
                }
                TyrewizWheel.REAR -> {
                    WHEEL_REAR
                }
                else -> {
                    UNKNOWN
                }
            }
        }
    }
}

/*
 * Compensating cog count, read from an int setting.
 */
package com.selvivio.evdenix.type.drivetrain

import timber.log.Timber

public enum class EnhancedModeCompensatingCogs(val setting: Int) {
    ONE_COG(1),
    TWO_COG(2);

    companion object {
        /**
         * Values other than 1 or 2 fall back to ONE_COG; both the input and the result are logged
         * at debug level.
         */
        fun fromInt(search: Int): EnhancedModeCompensatingCogs {
            Timber.d("Searching for : " + search)
            return (values().find {
                (it.setting == search)
            } ?: ONE_COG).also {
                Timber.d("found : " + it)
            }
        }
    }
}

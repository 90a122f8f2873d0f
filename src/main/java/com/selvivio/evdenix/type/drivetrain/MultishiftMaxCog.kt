/*
 * Multishift cog limits keyed by int, where 0 maps to ALL and 1 maps to OFF.
 */
package com.selvivio.evdenix.type.drivetrain

public enum class MultishiftMaxCog(val value: Int) {
    ALL(0),
    OFF(1),
    TWO(2),
    THREE(3);


    companion object {
        /**
         * Unknown values throw IllegalArgumentException whose message is the text OFF.
         */
        fun fromInt(search: Int): MultishiftMaxCog =
            MultishiftMaxCog.values().find {
                (it.value == search)
            } ?: throw IllegalArgumentException("$OFF")
    }
}

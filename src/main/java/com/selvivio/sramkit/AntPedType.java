/*
 * Enumerates AntPedType values: UNKNOWN and LEVO.
 */
package com.selvivio.sramkit;

public enum AntPedType {
    /**
     * Value for unknown type.
     */
    UNKNOWN,
    /**
     * Type for Levo.
     */
    LEVO
}

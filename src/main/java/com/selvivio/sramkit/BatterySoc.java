package com.selvivio.sramkit;

/**
 * Represents the State of Charge (soc) of a battery. The enumeration value gives a general
 * indication of the current charge level.
 */
public enum  BatterySoc {
    /**
     * The charge level is unknown.
     */
    UNKNOWN,
    /**
     * The charge level of the battery is critically low.
     */
    CRITICAL,
    /**
     * The battery is low.
     */
    LOW,
    /**
     * The charge level is good.
     */
    OK
}

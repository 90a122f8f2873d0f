package com.selvivio.sramkit;

/** Describes an alarm state of a Tyrewiz service measurement */
public enum TyrewizAlarm {
    /** No action recommended */
    OFF,
    /** Low pressure warning */
    LOW,
    /** High pressure warning */
    HIGH,
    /**
     * Declaration order sets the ordinals, and native code may map values by ordinal, so do not
     * reorder.
     */
    ;
}

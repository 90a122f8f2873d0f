package com.selvivio.sramkit;

/** Lists possible Tire locations for a TyrReWiz unit */
public enum TyrewizWheel {
    /** Tire is not known */
    UNKNOWN,
    /** Tire is in the front */
    FRONT,
    /** Tire is in the rear */
    REAR,
    /**
     * Declaration order sets the ordinals; keep UNKNOWN first and do not reorder.
     */
    ;
}

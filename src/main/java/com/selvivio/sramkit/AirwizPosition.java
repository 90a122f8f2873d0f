/*
 * The wheel value stored in AirwizConfig; UNKNOWN is declared first, so its ordinal is 0.
 */
package com.selvivio.sramkit;

/** Lists possible tire locations for an AirWiz unit */
public enum AirwizPosition {
    /** Tire is not known */
    UNKNOWN,
    /** Tire is in the front */
    FRONT,
    /** Tire is in the rear */
    REAR,
    ;
}

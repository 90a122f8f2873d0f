/*
 * Four state values used by FaStatus and as the override state in FaConfig.
 */
package com.selvivio.sramkit;

public enum FaState {
    UNDEFINED,
    OPEN,
    MID,
    LOCKED,
}

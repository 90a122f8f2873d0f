package com.selvivio.sramkit;

/**
 * The two positions a MultishiftConfig can describe.
 */
public enum MultishiftPosition {
    /**
     * Multishift In
     */
    IN,

    /**
     * Multishift Out
     */
    OUT
}

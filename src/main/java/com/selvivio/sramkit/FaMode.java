/*
 * Four mode values carried by FaStatus, beginning with UNDEFINED.
 */
package com.selvivio.sramkit;

public enum FaMode {
    UNDEFINED,
    AUTO,
    OVERRIDE,
    MANUAL,
}
